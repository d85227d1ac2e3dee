/*
 * Drives the registration screen for a phone number passed in the intent. It checks the code, name
 * and password fields, asks RegisterViewModel to register, and on success saves the user and
 * routes onward. Getting a code goes through a captcha dialog first. A true captcha result from
 * CaptchaDialogViewModel requests the code, and a true code result starts the
 * VerificationCodeTimer that locks the code button. phoneNumber and countTimer are set in onCreate
 * and read by the later callbacks.
 */
package com.zennovex.db1.user.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.funs.makePointsBig
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_REGISTER
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityRegisterBinding
import com.zennovex.db1.user.ui.login.CaptchaDialogFragment
import com.zennovex.db1.user.vm.CaptchaDialogViewModel
import com.zennovex.db1.user.vm.RegisterViewModel

@Route(path = USER_REGISTER)
class RegisterActivity : BaseActivity() {

    private val registerViewModel by lazy {
        ViewModelProvider(this).get(RegisterViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = registerViewModel

    /**
     * Stays null until onCreate builds it, so the code observer and onDestroy reach it through
     * safe calls.
     */
    private var countTimer: VerificationCodeTimer? = null

    private var phoneNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the USER-PHONE extra nothing is inflated, and no listeners or observers are
        // attached.
        val mobile = intent.getStringExtra("USER-PHONE")
        mobile?.let {
            phoneNumber = it
            val binding = DataBindingUtil.setContentView<UserActivityRegisterBinding>(
                this,
                R.layout.user_activity_register
            )
            countTimer = VerificationCodeTimer(binding.tvActionCode)
            val showPassword = ObservableBoolean()
            binding.tvPhoneNumber.text = StringUtils.getString(R.string.user_register_phone, phoneNumber)
            binding.showPassword = showPassword
            // The eye icon's selected state is copied into showPassword, which the layout binding
            // reads to show or hide the password.
            binding.ivChangeVisible.setOnClickListener {
                it.isSelected = !it.isSelected
                showPassword.set(it.isSelected)
            }
            binding.tvRegister.setDebounceClick {
                register(binding)
            }
            binding.tvActionCode.setDebounceClick {
                getVerificationCode()
            }
            register(binding)

            binding.tbLayout.setOnLeftClickListener {
                finish()
            }
            observeViewModel()
        }
    }

    /**
     * The user info is saved before either jump. If tenant or its tenantId is null, the user goes
     * to the bind screen; otherwise to the main screen.
     */
    private fun observeLoginResult(): Observer<LoginResult> {
        return Observer {
            UserUtil.saveUserInfo(UserUtil.mapToUserInfo(it))
            ToastUtils.showShort("注册成功")
            val tenantId = it.tenant?.tenantId
            if (tenantId == null) {
                UserUtil.jumpToBind()
            } else {
                UserUtil.jumpToMain()
            }
        }
    }

    private fun observeViewModel() {
        registerViewModel.subscribeRegister().observe(this, observeLoginResult())
        registerViewModel.subscribeGetCode().observe(this) {
            if (it) {
                countTimer?.startCountDown()
            }
        }
        ViewModelProvider(this).get(CaptchaDialogViewModel::class.java)
            .subscribeCaptcha().observe(this) {
                onCaptchaResult(it)
            }
    }

    /**
     * Code, name and password are checked in that order; the first empty one takes focus and stops
     * the call. The phone is checked next. Only a password passing the rule below shows loading
     * and sends the request. The hint turns grey on success and red otherwise: "abc123" passes,
     * while "abcdef" turns it red for lacking a digit.
     */
    private fun register(binding: UserActivityRegisterBinding) {
        val code = binding.etCode.text.toString()
        val name = binding.etName.text.toString()
        val password = binding.etPassword.text.toString()
        if (TextUtils.isEmpty(code)) {
            binding.etCode.requestFocus()
            return
        }
        if (TextUtils.isEmpty(name)) {
            binding.etName.requestFocus()
            return
        }
        if (TextUtils.isEmpty(password)) {
            binding.etPassword.requestFocus()
            return
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        binding.tvPasswordRequire.makePointsBig()
        // Password must not contain the phone number and must be 6-20 letters/digits with at least one of each
        if (!password.contains(phoneNumber)
            && RegexUtils.isMatch(
                "^(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]{6,20}", password
            )
        ) {
            binding.tvPasswordRequire.setTextColor(
                ColorUtils.getColor(R.color.common_color_text_666)
            )
            showDialogLoading()
            registerViewModel.register(code, name, password, phoneNumber)
        } else {
            binding.tvPasswordRequire.setTextColor(Color.RED)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running countdown so its ticks no longer update the button once the activity
        // is gone.
        countTimer?.cancel()
    }

    /**
     * A false captcha result is ignored. A true one shows loading and requests a code for the
     * stored phone number.
     */
    private fun onCaptchaResult(result: Boolean) {
        if (result) {
            showDialogLoading()
            registerViewModel.getCode(phoneNumber)
        }
    }

    /**
     * The phone is checked before the captcha dialog is built, so an invalid number never opens
     * it.
     */
    private fun getVerificationCode() {
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        val captchaDialog = CaptchaDialogFragment()
        captchaDialog.show(supportFragmentManager, null)
    }
}
