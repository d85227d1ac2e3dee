/*
 * Lists the fully qualified class names that ModuleLifecycleConfig instantiates by reflection.
 * initModuleNames sets which of them run and in what order, here the common module before the main
 * module. The array is public and not final, so its current contents decide every init pass.
 */
package com.zennovex.common.config;

/**
 * 此类为模块初始化实现的class，包括子模块和依赖库module
 * 注意：所有实现了IModuleInit的子类均需要在此处配置
 */
public class ModuleLifecycleReflexs {


    /**
     * 基础业务模块的初始化实现
     */
    private static final String COMMON_MODULE_INIT = "com.zennovex.common.CommonModuleInit";

    /**
     * user模块的初始化实现
     */
    private static final String USER_MODULE_INIT = "com.zennovex.db1.user.UserModuleInit";

    private static final String IM_MODULE_INIT = "com.tencent.qcloud.tim.uikit.ImModuleInit";

    /**
     * Must match the class's package and name exactly, because Class.forName loads it by this
     * string.
     */
    private static final String MAIN_MODULE_INIT = "com.zennovex.db1.main.application.MainModuleInit";
    private static final String PUSH_MODULE_INIT = "com.zennovex.push.PushModuleInit";
    private static final String ORG_MODULE_INIT = "com.zennovex.db1.org.application.OrgModuleInit";

    private static final String PERSONNEL_EVALUATION_MODULE_INIT = "com.zennovex.db1.peval";

    private static final String MESSAGE_MODULE_INIT = "com.zennovex.db1.message";
    private static final String MEASURE_MODULE_INIT = "com.zennovex.db1.measure";

    /**
     * 初始化模块列表（或顺序）
     */
    public static String[] initModuleNames = {
            COMMON_MODULE_INIT,
            MAIN_MODULE_INIT,
        };

}
