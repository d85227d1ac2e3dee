/*
 * Runs module initializers by reflection: for each class name in
 * ModuleLifecycleReflexs.initModuleNames, in array order, it loads the class, creates an instance
 * and calls one IModuleInit hook with the application. initModuleAhead calls onInitAhead and
 * initModuleLow calls onInitLow. Each pass creates fresh instances, so no module object is shared
 * between the two passes. The single config object is reached through getInstance.
 */
package com.zennovex.common.config;

import com.zennovex.common.IModuleInit;
import com.zennovex.common.base.BaseApplication;

/**
 * 模块生命周期管理
 */
public class ModuleLifecycleConfig {

    /**
     * The holder defers creating the instance until getInstance first touches it, and JVM class
     * initialization runs that creation once.
     */
    private static class SingleHolder {
        private static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return ModuleLifecycleConfig.SingleHolder.instance;
    }

    private ModuleLifecycleConfig() {
    }

    public void initModuleAhead(BaseApplication baseApplication) {
        //noinspection TryWithIdenticalCatches
        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleImpl);
                // newInstance needs an accessible no-argument constructor. A missing class or
                // failed construction is printed and skipped, and the loop goes on to the next
                // name. A class that does not implement IModuleInit fails the cast with a
                // ClassCastException, which is not caught.
                Object obj = clazz.newInstance();
                ((IModuleInit) obj).onInitAhead(baseApplication);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public void initModuleLow(BaseApplication baseApplication) {
        //noinspection TryWithIdenticalCatches
        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleImpl);
                Object obj = clazz.newInstance();
                ((IModuleInit) obj).onInitLow(baseApplication);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

}
