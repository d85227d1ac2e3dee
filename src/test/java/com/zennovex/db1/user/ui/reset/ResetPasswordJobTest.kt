/*
 * Resets the password through the forgot link on the password step and proves the reset by signing
 * in with the new password. The reset screen opens with the phone number already filled in. The
 * code is fetched through the captcha and read back from the server. Submitting leads to a login
 * screen on which signIn with the new password reaches MainActivity.
 */
package com.zennovex.db1.user.ui.reset

import com.zennovex.db1.main.ui.MainActivity
import com.zennovex.db1.user.R
import com.zennovex.db1.user.UserScreens
import com.zennovex.db1.user.ui.login.LoginSecondFragment
import com.zennovex.db1.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "忘记密码" on the password step, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordJobTest : UserScreens() {

    @Test
    fun resetPasswordIsTheOneTheNextLoginTakes() {
        val login = launch()
        login.type(R.id.et_phone, "13800138000")
        login.tap(R.id.btn_next_step)
        waitFor { login.supportFragmentManager.fragments.any { it is LoginSecondFragment } }
        login.tap(R.id.tv_forget)

        val reset = opened()
        assertEquals("13800138000", reset.text(R.id.et_phone))
        reset.tap(R.id.tv_send_code)
        reset.slideCaptcha(ontoTheGap = true)
        waitFor { server.smsCode("13800138000") != null }
        reset.type(R.id.et_code, server.smsCode("13800138000")!!)
        reset.type(R.id.et_password, "newpass9")
        reset.tap(R.id.tv_submit)

        // The screen opened after submitting is a login screen, so signIn runs on it directly.
        val next = opened().signIn("13800138000", "newpass9")
        assertEquals(MainActivity::class.java, next.javaClass)
    }
}
