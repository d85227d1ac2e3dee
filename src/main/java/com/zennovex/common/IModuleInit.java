/*
 * Two-step initialisation hook; BaseApplication calls the ahead pass before the low pass.
 */
package com.zennovex.common;

import com.zennovex.common.base.BaseApplication;

/**
 * 模块初始化：实现类列在 ModuleLifecycleReflexs 中，由 ModuleLifecycleConfig 按类名创建，需有无参构造
 */
public interface IModuleInit {

    void onInitAhead(BaseApplication application);

    void onInitLow(BaseApplication application);
}
