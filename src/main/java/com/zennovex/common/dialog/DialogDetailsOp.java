/*
 * Adds, to the base dialog's listener setup, one debounced click listener shared by up to three
 * action buttons, and exposes view lookup to callers.
 */
package com.zennovex.common.dialog;

import android.content.Context;
import android.view.View;

import com.zennovex.common.R;
import com.zennovex.common.event.DebouncedOnClickListener;

public class DialogDetailsOp extends DialogCommon {

    public DialogDetailsOp(Context context) {
        super(context);
        initDialog();
    }

    /**
     * Calls the base initListener first. The listener is then attached only to those of the three
     * buttons that exist in the inflated layout, so one handler must tell them apart by view.
     */
    public void initListener(DebouncedOnClickListener listener) {
        initListener();
        if (this.findViewById(R.id.btn_action_1) != null) {
            this.findViewById(R.id.btn_action_1).setOnClickListener(listener);
        }
        if (this.findViewById(R.id.btn_action_2) != null) {
            this.findViewById(R.id.btn_action_2).setOnClickListener(listener);
        }
        if (this.findViewById(R.id.btn_action_3) != null) {
            this.findViewById(R.id.btn_action_3).setOnClickListener(listener);
        }
    }

    /**
     * Lets callers reach views inside the dialog.
     */
    public View getViewById(int id) {
        return findViewById(id);
    }
}
