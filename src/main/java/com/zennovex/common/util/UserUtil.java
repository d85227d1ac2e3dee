/*
 * Opens the login route through ARouter with CLEAR_TASK and NEW_TASK, so login starts a fresh task
 * and earlier activities are cleared.
 */
package com.zennovex.common.util;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

@Deprecated
public class UserUtil {

    public static void jumpToLogin() {
        ARouter.getInstance().build("/user/PAGER_LOGIN_KOTLIN").withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

}
