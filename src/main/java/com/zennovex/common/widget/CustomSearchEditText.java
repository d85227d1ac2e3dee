/*
 * Inflates a search row into this LinearLayout and wires its input field and clear button
 * together. The keyboard's search action reports the trimmed text, typing toggles the clear
 * button's visibility, and the clear button empties the field before reporting onClear. The
 * listener may be set at any time or left null.
 */
package com.zennovex.common.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennovex.common.R;
import com.zennovex.common.event.OnTextChangedWatcher;

/**
 * 搜索框：键盘上的搜索键回调 onSearch(去掉首尾空白的文字)，
 * 点击“清除”清空输入并回调 onClear()；有文字时才显示“清除”
 */
public class CustomSearchEditText extends LinearLayout {

    public interface ClickListener {
        void onClear();

        void onSearch(String text);
    }

    private final EditText editText;
    private ClickListener clickListener;

    public CustomSearchEditText(Context context) {
        this(context, null);
    }

    public CustomSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout under this view. The findViewById calls below depend on it
        // being attached.
        LayoutInflater.from(context).inflate(R.layout.common_layout_search_edit, this);
        editText = findViewById(R.id.et_search_input);
        TextView clear = findViewById(R.id.tv_search_clear);

        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                // Other editor actions, such as done or next, go to the default handling.
                return false;
            }
            if (clickListener != null) {
                clickListener.onSearch(editText.getText().toString().trim());
            }
            // Returning true consumes the search action even when no listener is set.
            return true;
        });
        editText.addTextChangedListener(new OnTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        clear.setOnClickListener(v -> {
            // Setting empty text also fires afterTextChanged, which hides the clear button before
            // onClear runs.
            editText.setText("");
            if (clickListener != null) {
                clickListener.onClear();
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public EditText getEditText() {
        return editText;
    }
}
