package com.zennovex.common.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zennovex.common.R;

/**
 * Hotline dialog: the title shows the number, and the positive button opens the dialer with it.
 */
public class DialogHelp extends DialogCenter {

    public DialogHelp(Context context) {
        super(context);
        setTitle(StringUtils.getString(R.string.hot_line, "4000000000"));
        setNegativeButton(v -> {
            dismiss();
        });
        setPositiveButton(R.string.dial_in, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dial opens the dialer with the number filled in and does not place the call; the
                // dialog then closes.
                PhoneUtils.dial("4000000000");
            }
        });
    }

}
