/*
 * Resolves the server root that request paths are appended to. A saved setting overrides the
 * built-in default.
 */
package com.zennovex.common.http.utils;

import com.blankj.utilcode.util.SPUtils;
import com.zennovex.common.constant.Constant;

public class HttpUtil {
    /**
     * The server root: the setting Constant.BASE_URL_KEY of the preferences Constant.CACHE_SP_NAME,
     * or Constant.BASE_URL when it is not set. It always ends in "/", since callers append paths
     * such as "blade-system/..." directly.
     */
    public static String getBaseUrl() {
        // The default applies only when the key is absent from those preferences.
        String url = SPUtils.getInstance(Constant.CACHE_SP_NAME).getString(Constant.BASE_URL_KEY, Constant.BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
