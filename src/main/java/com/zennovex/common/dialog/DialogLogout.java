/*
 * Centered logout confirmation with a fixed prompt. Only the negative button is wired here, and it
 * dismisses the dialog. The two labels get theme and text colours.
 */
package com.zennovex.common.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ColorUtils;
import com.zennovex.common.R;

public class DialogLogout extends DialogCenter {

    public DialogLogout(Context context) {
        super(context);
        setTitle("您即将退出登录。确认继续？");
        setNegativeTextColor(ColorUtils.getColor(R.color.common_color_theme));
        setSureTextColor(ColorUtils.getColor(R.color.common_color_text_999));
        setNegativeButton(v -> {
            dismiss();
        });
    }

}
