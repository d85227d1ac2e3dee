/*
 * Application subclass that hands module set-up to the ModuleLifecycleConfig singleton, running
 * the ahead pass and then the low pass right after the framework's onCreate.
 */
package com.zennovex.common.base;

import android.app.Application;

import com.zennovex.common.config.ModuleLifecycleConfig;

/**
 * 应用入口：启动时按 ModuleLifecycleReflexs.initModuleNames 的顺序初始化各模块，先 ahead 后 low
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        ModuleLifecycleConfig.getInstance().initModuleLow(this);
    }
}
