/*
 * Declares the settings provider for theme mode. Its setter takes a String, but its getter returns
 * an int key. The three CODE constants distinguish language, theme and font-scheme settings.
 */
package com.zennovex.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISettingService extends IProvider {
    public static final String SETTINGS_SERVICE_NAME = "settings_service";
    public static final int CODE_LANGUAGE = 1;
    public static final int CODE_THEME = 2;
    public static final int CODE_FONT_SCHEME = 3;

    /**
     * 设置主题模式
     */
    void setThemeValue(String theme);

    /**
     * 获取主题模式key
     */
    int getThemeValue();

}
