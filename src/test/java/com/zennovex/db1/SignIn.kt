package com.zennovex.db1

import android.app.Activity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.zennovex.backend.BackendServer
import com.zennovex.common.constant.Constant
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.user.vm.ToolLoginViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in, points the app's server setting at it and signs in with the
 * stand-in's account, storing the user as the login screen does.
 */
fun signIn(server: BackendServer) {
    SPUtils.getInstance(Constant.CACHE_SP_NAME).put(Constant.BASE_URL_KEY, server.start())
    val login = ToolLoginViewModel()
    var result: LoginResult? = null
    login.subscribeLoginResult().observeForever(Observer { result = it })
    login.login("13800138000", "abc123")
    waitFor { result != null }
    UserUtil.saveUserInfo(UserUtil.mapToUserInfo(result))
}

/**
 * The screen that the app last asked the system to start (from [from], or through the application
 * as ARouter does), created and resumed as the system would.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> started(from: Activity? = null): T {
    val intent = (if (from == null) shadowOf(RuntimeEnvironment.getApplication()) else shadowOf(from)).nextStartedActivity
    checkNotNull(intent) { "no screen was started" }
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}
