/*
 * Keeps at most one static ProgressDialog. Showing a dialog dismisses any earlier one first,
 * setProgress updates the one shown, and cancel dismisses it and clears the field. With no dialog
 * shown, setProgress and cancel do nothing.
 */
package com.zennovex.common.update;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog (0-100) at a time.
 */
public class HProgressDialogUtils {
    /**
     * Holds the dialog, and with it the Context passed to show, until cancel or the next show.
     */
    private static ProgressDialog sDialog;

    public static void showHorizontalProgressDialog(Context context, String message, boolean cancelable) {
        cancel();
        sDialog = new ProgressDialog(context);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setMax(100);
        sDialog.setMessage(message);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
