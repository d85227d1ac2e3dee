/*
 * Runs the login flow from the launcher intent against its own BackendServer, without the shared
 * base class. setUp points the app's base URL at the server and clears the click debounce, and
 * tearDown stops the server. Unlike UserScreens, it does not mark the privacy tip done, so the
 * first test sees the tip and the other tests call Settings.showTipDone themselves. Screens built
 * here are not closed after each test. The tests cover the privacy tip, phone-then-password
 * sign-in, a rotation on the phone step, an update prompt from a newer server version, and the
 * rejection of a short number and a wrong password.
 */
package com.zennovex.db1.user.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.zennovex.backend.BackendServer
import com.zennovex.common.constant.Constant
import com.zennovex.common.dialog.DialogCenter
import com.zennovex.db1.common.utils.Settings
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.main.ui.MainActivity
import com.zennovex.db1.user.R
import com.zennovex.db1.clearClickDebounce
import com.zennovex.db1.latestToast
import com.zennovex.db1.tap
import com.zennovex.db1.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The login job as a user does it: the app started from its launcher, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SPUtils.getInstance(Constant.CACHE_SP_NAME).put(Constant.BASE_URL_KEY, server.start())
        clearClickDebounce()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds and sets up whichever activity the launcher intent names. It returns the controller
     * so that a test can recreate the activity.
     */
    private fun launcher(): ActivityController<out Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(launcher, intent).setup()
    }

    private fun launch() = launcher().get() as FragmentActivity

    private fun FragmentActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun FragmentActivity.tap(id: Int) = findViewById<View>(id).tap()

    private fun FragmentActivity.onPasswordStep() = supportFragmentManager.fragments.any { it is LoginSecondFragment }


    @Test
    fun privacyTipShowsUntilAgreed() {
        launch()
        // The tip is the dialog shown at launch, and tapping its positive button stores the
        // agreement.
        val tip = ShadowDialog.getLatestDialog()!!
        assertTrue(tip.isShowing)
        tip.findViewById<TextView>(com.zennovex.common.R.id.tv_positive).performClick()

        assertTrue(Settings.didShowTip())
        // Clears the dialog from the first launch, so a null latest dialog proves the second
        // launch showed none.
        ShadowDialog.reset()
        launch()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun phoneThenPasswordLogsInAndOpensTheMainScreen() {
        Settings.showTipDone()
        val login = launch()

        login.type(R.id.et_phone, "13800138000")
        login.tap(R.id.btn_next_step)
        waitFor { login.onPasswordStep() }
        login.type(R.id.et_password, "abc123")
        login.tap(R.id.btn_login)
        // Login opens the main screen only once the server has answered, so the test waits for the
        // start request.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(UserUtil.isAvailable())
        assertEquals("13800138000", UserUtil.getUserInfo()!!.account)
        // The update check at start found the app's own version current: no prompt.
        assertFalse(ShadowDialog.getShownDialogs().any { it is DialogCenter })
    }

    @Test
    fun aRotationKeepsOnePhoneStep() {
        Settings.showTipDone()
        // recreate destroys and recreates the activity as a configuration change would. Idling
        // then runs the transactions the new instance posts, so a duplicate phone-step fragment
        // would be counted.
        val rotated = launcher().recreate().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, rotated.supportFragmentManager.fragments.count { it is LoginFirstFragment })
    }

    @Test
    fun newerVersionOnTheServerIsPromptedAtStart() {
        Settings.showTipDone()
        // A second server whose seed differs only in its version, 1.1.0 instead of 1.0.0, so the
        // start-up check finds a newer version.
        val newer = BackendServer(BackendServer.defaultSeed().replace("\"version\": \"1.0.0\"", "\"version\": \"1.1.0\""))
        // Overwrites the base URL stored by setUp, so the launch talks to the newer server. That
        // server is stopped in finally once the prompt is showing, and the prompt stays on screen
        // for the checks below.
        SPUtils.getInstance(Constant.CACHE_SP_NAME).put(Constant.BASE_URL_KEY, newer.start())
        try {
            launch()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        } finally {
            newer.stop()
        }

        val prompt = ShadowDialog.getLatestDialog()
        fun text(id: Int) = prompt.findViewById<TextView>(id).text.toString()
        assertEquals(app.getString(com.zennovex.common.R.string.update_app_message), text(com.zennovex.common.R.id.tv_title))
        // The content is the new version's line followed by a blank line and the server's release
        // notes.
        assertEquals("新版本：1.1.0\n\n修复已知问题", text(com.zennovex.common.R.id.tv_content))
    }

    @Test
    fun shortNumberAndWrongPasswordStayOnTheirStep() {
        Settings.showTipDone()
        val login = launch()

        login.type(R.id.et_phone, "1380013")
        login.tap(R.id.btn_next_step)
        // Checked without a wait: the short number is rejected at once, and the phone step stays.
        assertEquals(app.getString(R.string.user_input_correct_phone), latestToast())
        assertFalse(login.onPasswordStep())

        login.type(R.id.et_phone, "13800138000")
        login.tap(R.id.btn_next_step)
        waitFor { login.onPasswordStep() }
        login.type(R.id.et_password, "wrong")
        login.tap(R.id.btn_login)
        waitFor { latestToast() == "密码错误" }

        assertTrue(login.onPasswordStep())
        assertFalse(UserUtil.isAvailable())
        // Neither failure started a screen, so nextStartedActivity is null.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
