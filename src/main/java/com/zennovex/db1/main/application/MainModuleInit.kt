/*
 * Implements both IModuleInit hooks as empty methods; the application passed to onInitAhead and
 * onInitLow goes unused.
 */
package com.zennovex.db1.main.application

import com.zennovex.common.IModuleInit
import com.zennovex.common.base.BaseApplication

/**
 * main 模块的初始化：它用到的 ARouter、LoadSir 和更新检查都由 CommonModuleInit 准备好，这里无需再做什么
 */
class MainModuleInit : IModuleInit {

    override fun onInitAhead(application: BaseApplication) {
    }

    override fun onInitLow(application: BaseApplication) {
    }
}
