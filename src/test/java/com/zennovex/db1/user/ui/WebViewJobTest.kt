/*
 * Tests the web screens reached with the server's base path under dev/. Tapping the tenant name on
 * the main screen opens a WebView on web/index.html, and the settings role row opens
 * web/role.html. Because no script runs, the test takes the JsAndroidBridge registered under
 * "android" from the WebView and calls its methods directly. It checks each effect: a toast, the
 * user info JSON, the title bar colour, a scan whose result goes back to the page as JavaScript,
 * navigation by route, and closing the screen.
 */
package com.zennovex.db1.user.ui

import com.zennovex.db1.latestToast
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.webkit.WebView
import com.king.zxing.CameraScan
import com.zennovex.common.http.utils.HttpUtil
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.order.ui.order.ScanQRCodeActivity
import com.zennovex.db1.user.R
import com.zennovex.db1.user.UserScreens
import com.zennovex.db1.user.extend.JsAndroidBridge
import com.zennovex.db1.user.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The web view of a dev server (the stand-in under "dev/"), whose ways in show only there. No script
 * runs under Robolectric: the test calls the bridge the page registers as its script would.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest : UserScreens("dev/") {

    @Test
    fun bridgeCallsFromThePageReachTheApp() {
        val main = login()
        main.tap(R.id.tv_tenant_name)
        val web = opened()
        val view = web.findViewById<WebView>(R.id.wv_content)
        val page = HttpUtil.getBaseUrl() + "web/index.html"
        assertEquals(page, shadowOf(view).lastLoadedUrl)
        // Fetches the page from the server to confirm that it calls doScan, so the bridge method
        // invoked below is one the page really uses.
        assertTrue(URL(page).readText().contains("android.doScan()"))

        val bridge = shadowOf(view).getJavascriptInterface("android") as JsAndroidBridge
        bridge.showToast("来自网页")
        assertEquals("来自网页", latestToast())
        assertTrue(bridge.getUserInfo().contains("\"account\":\"13800138000\""))
        bridge.setBarColor("#FF8800")
        // The new bar colour appears only after the main looper runs, so the looper is idled
        // before the colour is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0xFFFF8800.toInt(), (web.findViewById<TitleBarLayout>(R.id.tb_layout).background as ColorDrawable).color)
        // The page's scan: the code read comes back to the page.
        bridge.doScan()
        val scan = shadowOf(web).nextStartedActivityForResult
        assertEquals(ScanQRCodeActivity::class.java.name, scan.intent.component!!.className)
        // Delivers a result as if the scan screen returned RESULT_OK with the code under
        // CameraScan.SCAN_RESULT. The activity passes the code to the page as a quoted argument to
        // onScanResult.
        shadowOf(web).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, "WO-0001"))
        assertEquals("onScanResult(\"WO-0001\")", shadowOf(view).lastEvaluatedJavascript)
        bridge.goTo("/USER/USER_SETTING")
        // goTo with a route path starts the matching screen, and nextScreen only peeks at it.
        assertEquals(SettingActivity::class.java.name, nextScreen())
        bridge.onFinishActivity()
        assertTrue(web.isFinishing)
    }

    @Test
    fun settingsRoleRowOpensTheRolePage() {
        val settings = login().settings()
        settings.tap(R.id.ll_change_role)
        val role = opened()

        assertEquals(ChangeRoleWebActivity::class.java, role.javaClass)
        assertEquals(HttpUtil.getBaseUrl() + "web/role.html", shadowOf(role.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
    }
}
