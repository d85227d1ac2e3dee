/*
 * Second login step: it shows the phone number handed over by the hosting activity and collects a
 * password. The phone arrives as the "USER-PHONE" argument in onCreate, before onCreateView uses
 * it for the label and for the forgot-password route. The login button hides the keyboard and
 * passes the phone and password to the activity-scoped ToolLoginViewModel, so the hosting activity
 * observes the result, not this fragment.
 */
package com.zennovex.db1.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.zennovex.db1.common.base.BaseFragment
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserFragmentLoginSecondBinding
import com.zennovex.db1.user.vm.ToolLoginViewModel

class LoginSecondFragment : BaseFragment() {

    private var argPhone: String? = null
    /**
     * Scoped to the activity, so it is the same instance that ToolLoginActivity observes. It is
     * created on first use, which must come after the fragment is attached, or requireActivity
     * throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ToolLoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argPhone = it.getString("USER-PHONE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<UserFragmentLoginSecondBinding>(
            inflater, R.layout.user_fragment_login_second,
            container, false
        )

        // Shared by the binding and PasswordEyesListener, so a tap on the eye changes the flag the
        // layout reads through data binding.
        val passwordVisible = ObservableBoolean()
        binding.passwordVisible = passwordVisible
        binding.eyesListener = PasswordEyesListener(passwordVisible)
        binding.tvMobilePhone.text = getString(R.string.user_login_phone, "+86 $argPhone")
        binding.tbLayout.setOnLeftClickListener {
            parentFragmentManager.popBackStack()
        }
        // Passes the same phone argument on to the forgot-password route.
        binding.tvForget.setDebounceClick {
              ARouter.getInstance().build("/USER/USER_FORGET_PASSWORD")
                .withString("USER-PHONE", argPhone)
                .navigation()          }
        binding.btnLogin.setDebounceClick {
            KeyboardUtils.hideSoftInput(binding.etPassword)
            login(binding.etPassword.text.toString())
        }
        return binding.root
    }

    private fun login(inputPassword: String) {
        // Blank input, including only spaces, is dropped with no message shown.
        if (inputPassword.isBlank()) {
            return
        }
        // With no phone argument nothing is sent to the view model.
        argPhone?.apply {
            viewModel.login(this, inputPassword)
        }
    }

}
