/*
 * Reuses DialogCenter with the input layout, which must also hold DialogCenter's four ids. The
 * et_input field is looked up after the parent constructor has set the content.
 */
package com.zennovex.common.dialog.input;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.zennovex.common.R;
import com.zennovex.common.dialog.DialogCenter;

/**
 * Centred dialog asking for one line of text. As in DialogCenter, each button runs the caller's
 * listener, then closes the dialog; a caller that must keep it open on bad input replaces the
 * click of getBtnPos().
 */
public class InputDialog extends DialogCenter {

    public final EditText mEditText;

    public InputDialog(Context context) {
        super(context, R.layout.common_dialog_input);
        mEditText = findViewById(R.id.et_input);
    }

    /** The text entered, without surrounding blanks. */
    public String getText() {
        return mEditText.getText().toString().trim();
    }

    public View getBtnPos() {
        // This is the same view as DialogCenter's positive button, so setting a click listener on
        // it replaces the one that dismisses the dialog.
        return findViewById(R.id.tv_positive);
    }
}
