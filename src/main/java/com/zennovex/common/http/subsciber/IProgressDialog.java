/*
 * Lets a class hand out the Dialog it uses to show progress.
 */
package com.zennovex.common.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
