/*
 * Hosts a WebView page of the server and answers the page's calls through JsAndroidBridge, which
 * receives this activity and the WebView. onCreate wires the title bar, enables script and DOM
 * storage, lets the page's title become the bar title, and loads HttpUtil.getBaseUrl() followed by
 * page. Subclasses override page to show another page. A scan started by barCodeScan comes back in
 * onActivityResult, which passes the code to the page's onScanResult.
 */
package com.zennovex.db1.user.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan
import com.zennovex.common.http.utils.HttpUtil
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.router.CHANGE_ROLE_WEB
import com.zennovex.db1.common.router.USER_WEB_VIEW
import com.zennovex.db1.order.ui.order.ScanQRCodeActivity
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityWebviewBinding
import com.zennovex.db1.user.extend.JsAndroidBridge
import org.json.JSONObject

/**
 * A page of the configured server, with JsAndroidBridge registered for its script as "android".
 * Each route loads its own page of HttpUtil.getBaseUrl().
 */
@Route(path = USER_WEB_VIEW)
open class WebViewActivity : BaseActivity() {
    /**
     * The request code that tells the scanner's result apart from any other result in
     * onActivityResult.
     */
    private val requestScan = 7
    /**
     * Appended to HttpUtil.getBaseUrl() as is, so that base must end in a slash.
     */
    protected open val page = "web/index.html"
    private lateinit var binding: UserActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_webview)
        val webView = binding.wvContent
        // Back walks the page history first and closes the screen only when the page cannot go
        // back any further.
        binding.tbLayout.setOnLeftClickListener { if (webView.canGoBack()) webView.goBack() else finish() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to a
        // browser app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null title is shown as an empty title.
                binding.tbLayout.setTitle(title.orEmpty(), TitleBarLayout.POSITION.MIDDLE)
            }
        }
        webView.addJavascriptInterface(JsAndroidBridge(this, webView), "android")
        webView.loadUrl(HttpUtil.getBaseUrl() + page)
    }

    /** Status bar and title bar in [color] ("#RRGGBB"). */
    fun changeBarColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, such as a
        // colour without the leading #.
        binding.tbLayout.setBackgroundColor(Color.parseColor(color))
        ImmersionBar.with(this).statusBarColor(color).init()
    }

    /** Opens the scanner; the code read is handed to the page's onScanResult(code). */
    fun barCodeScan() {
        startActivityForResult(Intent(this, ScanQRCodeActivity::class.java), requestScan)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra(CameraScan.SCAN_RESULT)
        // A cancelled scan gives no data, so code is null and nothing is sent to the page.
        if (requestCode == requestScan && resultCode == RESULT_OK && code != null) {
            // JSONObject.quote wraps the code in quotes and escapes it, so a code such as ab"c
            // arrives as the single string argument "ab\"c".
            binding.wvContent.evaluateJavascript("onScanResult(${JSONObject.quote(code)})", null)
        }
    }
}

/** The role switch of the dev, sit and uat servers, a page of the same server. */
@Route(path = CHANGE_ROLE_WEB)
class ChangeRoleWebActivity : WebViewActivity() {
    /**
     * Same host and bridge; only the loaded page differs.
     */
    override val page = "web/role.html"
}
