// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update).
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * The prompt's text, and the optional version the user chose to ignore (kept in shared preferences).
 */
public class UpdateUtils {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "ignore_version";

    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        String info = "新版本：" + updateEntity.getVersionName();
        return TextUtils.isEmpty(updateEntity.getUpdateContent()) ? info : info + "\n\n" + updateEntity.getUpdateContent();
    }

    public static void saveIgnoreVersion(Context context, String version) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE_VERSION, version).apply();
    }

    public static boolean isIgnoreVersion(Context context, String version) {
        return version != null && version.equals(
                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGNORE_VERSION, null));
    }
}
