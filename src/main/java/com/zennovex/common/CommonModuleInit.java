/*
 * Module initialiser of the common library; all of its work runs in the early step and the late
 * step is empty. Utilities and routing get the application first. LoadSir's builder registers the
 * empty and loading pages and commits them as the default. XUpdate gets the OkHttp-based update
 * service before its own init, and isGet(false) makes its version checks use POST.
 */
package com.zennovex.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.kingja.loadsir.core.LoadSir;
import com.xuexiang.xupdate.XUpdate;
import com.zennovex.common.base.BaseApplication;
import com.zennovex.common.base.loadsir.EmptyCallback;
import com.zennovex.common.base.loadsir.LoadingCallback;
import com.zennovex.common.update.OKHttpUpdateHttpService;

/**
 * 基础模块的初始化：工具类、路由、页面状态（LoadSir 默认的空页面和加载页）与版本更新检查
 */
public class CommonModuleInit implements IModuleInit {

    @Override
    public void onInitAhead(BaseApplication application) {
        Utils.init(application);
        ARouter.init(application);
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .commit();
        XUpdate.get()
                .isGet(false)
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(application);
    }

    @Override
    public void onInitLow(BaseApplication application) {
    }
}
