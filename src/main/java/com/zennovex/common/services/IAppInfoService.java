/*
 * Declares the app-information provider (name, version name, version code and debug flag) that
 * callers look up by the route constant it defines.
 */
package com.zennovex.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAppInfoService extends IProvider {
    public static final String APP_INFO_SERVICE_NAME = "app_info_service";

    /**
     * 获取应用名称
     */
    String getApplicationName();

    /**
     * 获取应用版本名
     */
    String getApplicationVersionName();

    /**
     * 获取应用版本号
     */
    String getApplicationVersionCode();

    /**
     * App是否DEBUG
     */
    boolean getApplicationDebug();
}
