/*
 * Shared helpers for Robolectric tests that run the app against a BackendServer. signIn first
 * undoes what an earlier test left behind, namely its open screens and the click debounce time. It
 * then points the stored base URL at the server and logs in through ToolLoginViewModel. started
 * and returnTo follow the screens the app opens and pass a finished screen's result back. tap,
 * latestToast and seed cover taps, toasts and server data.
 */
package com.zennovex.db1

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.squareup.moshi.Moshi
import com.zennovex.backend.BackendServer
import com.zennovex.common.constant.Constant
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.user.vm.ToolLoginViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Starts the backend stand-in, points the app's server setting at it and signs in with the
 * stand-in's account, storing the user as the login screen does.
 */
fun signIn(server: BackendServer) {
    closeScreens()
    clearClickDebounce()
    // server.start() returns the base URL, which is stored where the app reads its server setting
    // before any request is made.
    SPUtils.getInstance(Constant.CACHE_SP_NAME).put(Constant.BASE_URL_KEY, server.start())
    val login = ToolLoginViewModel()
    var result: LoginResult? = null
    // The observer is never removed; the wait below ends once it has set result to a non-null
    // value.
    login.subscribeLoginResult().observeForever(Observer { result = it })
    login.login("13800138000", "abc123")
    waitFor { result != null }
    UserUtil.saveUserInfo(UserUtil.mapToUserInfo(result))
}

/**
 * The app's click debounce keeps its last tap time for the life of the process; each test is a new
 * start, while Robolectric's clock starts again from zero.
 */
fun clearClickDebounce() {
    // The field lives in ViewExtendKt, the class Kotlin generates for the top-level declarations
    // of ViewExtend.kt. It is static, which is why setLong takes a null target.
    Class.forName("com.zennovex.db1.common.funs.ViewExtendKt").getDeclaredField("debounceTimePoint")
        .apply { isAccessible = true }.setLong(null, 0L)
}

/**
 * The screen that the app last asked the system to start (from [from], or through the application
 * as ARouter does), created and resumed as the system would.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> started(from: Activity? = null): T {
    // nextStartedActivity removes the intent it returns, so each call yields the next screen that
    // was started.
    val intent = (if (from == null) shadowOf(RuntimeEnvironment.getApplication()) else shadowOf(from)).nextStartedActivity
    checkNotNull(intent) { "no screen was started" }
    // Recorded before setup, so the next signIn can still close this screen even if the test fails
    // afterwards.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { screens += it }.setup().get()
}

/** The screens that [started] brought up. */
private val screens = ArrayList<ActivityController<out Activity>>()

/**
 * Closes the screens that an earlier test left open: they still listen to the app's event bus
 * and user store, which outlive a test.
 */
private fun closeScreens() {
    // Closed newest first; runCatching keeps one failed close from stopping the rest.
    screens.asReversed().forEach { runCatching { it.close() } }
    screens.clear()
}

/** Once this screen has finished, [caller] gets the result that it finished with. */
fun Activity.returnTo(caller: Activity) {
    waitFor { isFinishing }
    // Delivers this screen's result code and data to caller's onActivityResult, keyed by this
    // screen's intent, as if caller had started it for a result.
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
}

/** A tap after a user's pause, so the app's click debounce lets it through. */
fun View.tap() {
    // The idle after performClick runs whatever the click posted to the main thread before the
    // test reads its effects.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the last toast, whether the app gave it a text or a view of its own. */
fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.let { view ->
    (view as? TextView ?: view.findViewById<TextView>(android.R.id.message))?.text?.toString()
} ?: ShadowToast.getTextOfLatestToast()

/** The backend stand-in's seed with [change] made to it, for a server that holds other data. */
@Suppress("UNCHECKED_CAST")
fun seed(change: (MutableMap<String, Any?>) -> Unit): String {
    // An untyped Moshi adapter turns objects into maps and numbers into doubles, so change should
    // work with those types.
    val json = Moshi.Builder().build().adapter(Any::class.java)
    return json.toJson((json.fromJson(BackendServer.defaultSeed()) as MutableMap<String, Any?>).also(change))
}
