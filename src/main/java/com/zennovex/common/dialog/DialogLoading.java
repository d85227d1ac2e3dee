/*
 * Dialog whose whole set-up happens in its constructor: the loading layout is set and
 * cancel-on-touch-outside is turned off. The back key keeps Dialog's default behaviour.
 */
package com.zennovex.common.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zennovex.common.R;

/**
 * Small progress dialog shown while a request runs; a touch outside does not close it.
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.common_dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
