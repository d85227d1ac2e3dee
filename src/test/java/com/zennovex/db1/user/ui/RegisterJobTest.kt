/*
 * Drives registration from the login screen's phone step. Entering a number that has no account
 * leads to an agreement screen and then to the registration screen. The code is requested by
 * tapping the code button and sliding the captcha, and the test then polls server.smsCode for the
 * code the server sent and types it in. The tests cover going on to company selection, logging out
 * by backing out of it, the password rule, a wrong code and a missed captcha.
 */
package com.zennovex.db1.user.ui

import com.zennovex.db1.latestToast
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.zennovex.common.dialog.DialogLogout
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.user.R
import com.zennovex.db1.user.UserScreens
import com.zennovex.db1.user.ui.company.CompanySelectActivity
import com.zennovex.db1.user.ui.login.ToolLoginActivity
import com.zennovex.db1.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Registration of a new number from the login screen's phone step, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest : UserScreens() {
    private val phone = "13700137000"

    /** The login screen's phone step, the agreement, then the registration screen with the code asked for. */
    private fun registerScreen(): FragmentActivity {
        val login = launch()
        login.type(R.id.et_phone, phone)
        login.tap(R.id.btn_next_step)
        // An unregistered number opens the agreement screen here instead of the password step.
        val agreement = opened()
        assertEquals(AgreementActivity::class.java, agreement.javaClass)
        agreement.tap(R.id.tv_agree)
        return opened()
    }

    private fun FragmentActivity.fillIn(code: String, password: String) {
        type(R.id.et_code, code)
        type(R.id.et_name, "陈晨")
        type(R.id.et_password, password)
        tap(R.id.tv_register)
    }

    /** Registers the new number: the screen the registration leads to. */
    private fun registered(): FragmentActivity {
        val register = registerScreen()
        register.tap(R.id.tv_action_code)
        register.slideCaptcha(ontoTheGap = true)
        // The code is sent only after the captcha check has gone through off the test thread, so
        // smsCode is polled until it is non-null.
        waitFor { server.smsCode(phone) != null }
        register.fillIn(server.smsCode(phone)!!, "pass1234")
        return opened()
    }

    @Test
    fun newNumberRegistersAndGoesOnToCompanySelection() {
        val select = registered()
        assertEquals(CompanySelectActivity::class.java, select.javaClass)
        assertEquals(phone, UserUtil.getAvailableUserInfo()!!.account)
        // A new account has no company yet: the screen offers to create one.
        waitFor { select.findViewById<android.view.View>(R.id.ll_no_add).isShown }
    }

    @Test
    fun backFromCompanySelectionWithoutACompanyLogsOut() {
        // Pressing back on company selection with no company shows a logout confirmation, and its
        // positive button is then tapped.
        registered().onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as DialogLogout
        dialog.findViewById<android.view.View>(com.zennovex.common.R.id.tv_positive).performClick()

        assertEquals(ToolLoginActivity::class.java, opened().javaClass)
    }

    @Test
    fun passwordRulesAndAWrongCodeKeepTheAccountUnregistered() {
        val register = registerScreen()
        register.tap(R.id.tv_action_code)
        register.slideCaptcha(ontoTheGap = true)
        waitFor { server.smsCode(phone) != null }
        val code = server.smsCode(phone)!!
        val rule = register.findViewById<android.widget.TextView>(R.id.tv_password_require)

        // Every password in the list breaks the rule shown in tv_password_require, and the rule
        // text must turn red each time. The password is passed as the assertion message, so a
        // failure names the one that slipped through.
        for (password in listOf("abcdefg", "1234567", "abc", "a${phone}")) {
            register.fillIn(code, password)
            assertEquals(password, Color.RED, rule.currentTextColor)
        }
        // Picks a code that cannot match the one sent: whichever of the two fixed codes the real
        // code is not.
        register.fillIn(if (code == "000000") "111111" else "000000", "pass1234")
        waitFor { latestToast() == "验证码错误" }

        // No screen started and no user stored: the wrong code left nothing behind.
        assertNull(nextScreen())
        assertFalse(UserUtil.isAvailable())
    }

    @Test
    fun missedCaptchaFetchesNoCode() {
        val register = registerScreen()
        register.tap(R.id.tv_action_code)
        // A slide short of the gap fails the check, so no code is sent and the button keeps its
        // original label.
        register.slideCaptcha(ontoTheGap = false)

        assertEquals("验证失败", latestToast())
        assertNull(server.smsCode(phone))
        assertEquals(register.getString(R.string.user_fetch_code), register.text(R.id.tv_action_code))
    }
}
