/*
 * Exposes Android actions to JavaScript running in a WebView: closing the page, toasts, routing,
 * reading the current user and changing the bar colour. JavascriptInterface methods are invoked on
 * a WebView background thread, so the bar colour changes are posted to the UI thread. The colour
 * and scan methods cast the activity to WebViewActivity, so the bridge must be hosted by that
 * activity or they throw ClassCastException.
 */
package com.zennovex.db1.user.extend

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.user.ui.WebViewActivity

/**
 * js和android交互桥梁类
 * @JavascriptInterface 在调用js方法的时候一定要加这个注解，否则js调不到。
 */
class JsAndroidBridge(private val activity: Activity, private val webView: WebView) {


    /**
     * 关闭页面
     * @JavascriptInterface 在调用js方法的时候一定要加这个注解，否则js调不到。
     */
    @JavascriptInterface
    fun onFinishActivity() {
       activity.finish()
    }


    /**
     * 显示toast提示
     * @JavascriptInterface 在调用js方法的时候一定要加这个注解，否则js调不到。
     */
    @JavascriptInterface
    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * android跳转到某个页面
     */
    @JavascriptInterface
    fun goTo(page: String?) {
        // A null or empty page is ignored. Any other string is used directly as an ARouter path.
        if (page.isNullOrEmpty()) return
        ARouter.getInstance().build(page).navigation()
    }

    /**
     * 获取当前用户信息的JSON字符串
     */
    @JavascriptInterface
    fun getUserInfo(): String {
        // Whatever UserUtil returns is serialized with Gson, and this JSON is the only form
        // JavaScript receives.
        return GsonUtils.toJson(UserUtil.getAvailableUserInfo())
    }

    /**
     * 返回APP主页面
     */
    @JavascriptInterface
    fun returnToMainPage() {
        // NEW_TASK combined with CLEAR_TASK discards the current task, so the main page becomes
        // the only activity left.
        ARouter.getInstance()
            .build("/MAIN/MAIN_MAIN")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * 设置顶部状态栏和应用标题颜色
     * @param color 十六进制的颜色值，带上#号
     */
    @JavascriptInterface
    fun setBarColor(color: String) {
        val webViewActivity = activity as WebViewActivity
        //设置状态栏和APP标题颜色
        webViewActivity.runOnUiThread { webViewActivity.changeBarColor(color) }
    }

    /**
     * 设置顶部状态栏和应用标题颜色重置为默认样式
     */
    @JavascriptInterface
    fun reSetBarColor() {
        val webViewActivity = activity as WebViewActivity
        //设置状态栏和APP标题颜色
        webViewActivity.runOnUiThread { webViewActivity.changeBarColor("#FFFFFF") }
    }

    /**
     * 使WEBVIEW页面具备扫码能力
     */
    @JavascriptInterface
    fun doScan() {
         (activity as WebViewActivity).barCodeScan()
    }
}
