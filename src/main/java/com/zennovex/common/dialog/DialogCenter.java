/*
 * Builds its views once, in the constructor, from a layout that must hold the title, content and
 * both button ids, and its setters write straight into those views. Buttons go through setButton,
 * which shows the button and wraps the listener so that every click ends in dismiss. The window
 * width is applied in show, after super.show, as a share of the screen width.
 */
package com.zennovex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.zennovex.common.R;

/**
 * Centred dialog with a title, an optional content text and up to two buttons. A button is shown
 * once it is set; its click runs the caller's listener, then closes the dialog.
 */
public class DialogCenter extends Dialog {

    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mNegative;
    private final TextView mPositive;
    /**
     * Default width: 80 % of the screen width.
     */
    private float mWidthRatio = 0.8f;

    public DialogCenter(Context context) {
        this(context, R.layout.common_dialog_center);
    }

    /** For a layout with the same title and button ids and more views of its own. */
    protected DialogCenter(Context context, int layoutRes) {
        // A subclass layout must still contain all four ids, because every setter uses the views
        // without a null check.
        super(context, R.style.ActionSheetDialogStyle);
        // The views exist from construction, so the setters work before show().
        setContentView(layoutRes);
        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);
        mNegative = findViewById(R.id.tv_negative);
        mPositive = findViewById(R.id.tv_positive);
    }

    /**
     * Overrides Dialog.setTitle so the text goes to the layout's title view instead of the window
     * title.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        mTitle.setText(titleId);
    }

    public void setContent(String content) {
        mContent.setText(content);
        // Made visible on every call, even for an empty string.
        mContent.setVisibility(View.VISIBLE);
    }

    public void setContent(int contentId) {
        setContent(getContext().getString(contentId));
    }

    public void setContentGravity(int gravity) {
        mContent.setGravity(gravity);
    }

    /** A negative button with the default text "取消". */
    public void setNegativeButton(View.OnClickListener listener) {
        // Only the negative button has a default text; the positive button always takes its text
        // from the caller.
        setNegativeButton(getContext().getString(R.string.common_cancel), listener);
    }

    public void setNegativeButton(int textId, View.OnClickListener listener) {
        setNegativeButton(getContext().getString(textId), listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setButton(mNegative, text, listener);
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        setPositiveButton(getContext().getString(textId), listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setButton(mPositive, text, listener);
    }

    public void setNegativeTextColor(int color) {
        mNegative.setTextColor(color);
    }

    /**
     * Colours the positive button.
     */
    public void setSureTextColor(int color) {
        mPositive.setTextColor(color);
    }

    public void setCancelOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /** Width as a share of the screen width, applied when the dialog shows. */
    public void setDialogWidth(float ratio) {
        mWidthRatio = ratio;
    }

    @Override
    public void show() {
        // The width is set after super.show(); on a 1080 px screen with ratio 0.8 the dialog is
        // 864 px wide. The height is left as it was.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * mWidthRatio);
        getWindow().setAttributes(params);
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // Each call replaces the button's previous listener; a null listener gives a button that
        // only closes the dialog.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // The caller's listener runs first, while the dialog is still showing.
            dismiss();
        });
    }
}
