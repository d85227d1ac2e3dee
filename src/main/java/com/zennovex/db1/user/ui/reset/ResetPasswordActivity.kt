/*
 * Runs a password-reset screen. The user enters a phone number, passes a captcha dialog to get an
 * SMS code, then submits the code and a new password. The activity fills the phone field from the
 * launching intent, wires the views, and checks input locally before passing requests to
 * ResetPasswordViewModel. Results come back through LiveData: a captcha success asks for a code, a
 * code success starts the button countdown, and an update success opens the login route.
 */
package com.zennovex.db1.user.ui.reset

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.makePointsBig
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_FORGET_PASSWORD
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityPasswordResetBinding
import com.zennovex.db1.user.ui.VerificationCodeTimer
import com.zennovex.db1.user.ui.login.CaptchaDialogFragment
import com.zennovex.db1.user.ui.login.PasswordEyesListener
import com.zennovex.db1.user.vm.CaptchaDialogViewModel
import com.zennovex.db1.user.vm.ResetPasswordViewModel

@Route(path = USER_FORGET_PASSWORD)
class ResetPasswordActivity : BaseActivity() {

    /**
     * Lazy, so the ViewModel is created on first use, from getViewModel or observeViewModel.
     */
    private val resetViewModel: ResetPasswordViewModel by lazy {
        ViewModelProvider(this)[ResetPasswordViewModel::class.java]
    }

    override fun getViewModel(): BaseViewModel = resetViewModel

    /**
     * Stays null until onCreate sets the content view. Until then, views() silently skips its
     * block.
     */
    private var viewBinding: UserActivityPasswordResetBinding? = null
    private var latestPhone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.user_activity_password_reset)
        // If the extra is missing, the phone field is simply left empty.
        latestPhone = intent.getStringExtra("USER-PHONE")
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        resetViewModel.subscribeGetCode().observe(this, Observer { getCodeResult ->
            if (getCodeResult) {
                // countTimer is created in initViews, which runs before these observers are
                // attached.
                countTimer?.startCountDown()
            }
        })
        resetViewModel.subscribeUpdate().observe(this, Observer {
            if (it) {
                ARouter.getInstance().build("/USER/USER_LOGIN").navigation()
            }
        })
        // Taken from this activity's ViewModelProvider, so a captcha result posted to that
        // activity-scoped instance arrives here.
        ViewModelProvider(this)[CaptchaDialogViewModel::class.java]
            .subscribeCaptcha().observe(this, Observer {
                onCaptchaResult(it)
            })
    }

    private var countTimer: VerificationCodeTimer? = null

    /**
     * Runs the block only when the binding exists, giving every caller the same null guard.
     */
    private fun views(setViews: (UserActivityPasswordResetBinding) -> Unit) {
        viewBinding?.run {
            setViews(this)
        }
    }

    private fun initViews() {
        views {
            countTimer = VerificationCodeTimer(it.tvSendCode)
            val visible = ObservableBoolean()
            it.passwordVisible = visible
            it.eyesListener = PasswordEyesListener(visible)
            it.etPhone.setText(latestPhone)
            it.tvPasswordTip.makePointsBig()
            // Reads the phone field when the button is clicked, not when the screen is set up.
            it.tvSendCode.setDebounceClick { _ ->
                getVerificationCode(it.etPhone.text.toString())
            }
            it.tvSubmit.setDebounceClick {
                updatePassword()
            }
            it.tbLayout.setOnLeftClickListener {
                finish()
            }
        }

    }

    /**
     * Checks run in order: an empty phone, code or password moves focus to that field and stops. A
     * bad phone format shows a toast, and a password that breaks the rule turns the tip red. Only
     * input that passes every check shows the loading dialog and sends the request. Example: with
     * phone 13800000000, abc123 passes, but abc13800000000 fails because it contains the phone.
     */
    internal fun updatePassword() {
        views {
            it.run {
                val phone = etPhone.text.toString()
                val vCode = etCode.text.toString()
                val password = etPassword.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    etPhone.requestFocus()
                    return@views
                }
                if (TextUtils.isEmpty(vCode)) {
                    etCode.requestFocus()
                    return@views
                }
                if (TextUtils.isEmpty(password)) {
                    etPassword.requestFocus()
                    return@views
                }
                if (!RegexUtils.isMobileSimple(phone)){
                    ToastUtils.showShort("请输入正确的手机号")
                    return@views
                }
                // The password must not contain the phone number and must be 6-20 letters and digits with at least one of each
                if (password.contains(phone) || !RegexUtils.isMatch("^(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]{6,20}", password)){
                    // For this rule the red tip is the only feedback; no toast is shown.
                    tvPasswordTip.setTextColor(Color.RED)
                    return@views
                }
                showDialogLoading()
                resetViewModel.updatePassword(vCode, password, phone)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating the send button after the activity is
        // gone.
        countTimer?.cancel()
    }

    private fun onCaptchaResult(isSuccess: Boolean) {
        views {
            if (isSuccess) {
                // Reads the phone field again, so an edit made while the dialog was open is used
                // instead of the number checked in getVerificationCode.
                resetViewModel.getCode(it.etPhone.text.toString())
            }
        }
    }


    /**
     * Checks the number's format before showing the captcha. The actual code request is made
     * later, in onCaptchaResult.
     */
    internal fun getVerificationCode(phoneNumber: String) {
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        val captchaDialog = CaptchaDialogFragment()
        captchaDialog.show(supportFragmentManager, null)
    }
}
