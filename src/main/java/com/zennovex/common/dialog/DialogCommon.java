/*
 * Bottom-sheet dialog set up in three steps the caller runs. initView sets the content layout,
 * initListener wires an optional bt_cancel to dismiss, and initDialog makes the window full width,
 * as tall as its content and pinned to the bottom. initListener only finds bt_cancel after
 * initView has set the layout.
 */
package com.zennovex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zennovex.common.R;

/**
 * Bottom sheet whose content layout the caller supplies with initView; subclasses add their
 * buttons' listeners after initListener.
 */
public class DialogCommon extends Dialog {

    public DialogCommon(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    /** Full width at the bottom of the screen; a touch outside closes it. */
    public void initDialog() {
        Window dialogWindow = getWindow();
        // Removes the decor view's padding so the sheet reaches the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(wlp);
        setCanceledOnTouchOutside(true);
    }

    /** Sets the layout at once, so its views can be looked up before show(). */
    public void initView(int layoutRes) {
        setContentView(layoutRes);
    }

    /** A bt_cancel view in the layout, if there is one, closes the dialog. */
    public void initListener() {
        if (findViewById(R.id.bt_cancel) != null) {
            findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        }
    }
}
