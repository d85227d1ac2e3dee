/*
 * Convenience layer over DialogCenter: showConfirmDialog builds, fills and shows the dialog in one
 * call, with the message in the title view and the default cancel text.
 */
package com.zennovex.common.dialog;

import android.content.Context;

/**
 * Asks the user to confirm an action: a message, a cancel button and a confirm button with the
 * caller's text. Either button closes the dialog after telling the listener.
 */
public class DialogConfirm extends DialogCenter {

    public DialogConfirm(Context context) {
        super(context);
    }

    public static void showConfirmDialog(Context context, String message, String confirmText,
                                         IDialogActionListener listener) {
        DialogConfirm dialog = new DialogConfirm(context);
        dialog.setTitle(message);
        // listener must not be null: both clicks call it without a check, before DialogCenter
        // dismisses the dialog.
        dialog.setNegativeButton(v -> listener.no());
        dialog.setPositiveButton(confirmText, v -> listener.yes());
        dialog.show();
    }

    public interface IDialogActionListener {
        void yes();

        void no();
    }
}
