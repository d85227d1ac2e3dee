/*
 * First login step: it prefills the last saved phone number and, on a debounced tap of the next
 * button, checks the input. An 11-character input is saved as the latest phone and passed to the
 * activity-shared ToolLoginViewModel for an account check. Any other length shows a toast.
 */
package com.zennovex.db1.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.base.BaseFragment
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.utils.Settings
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserFragmentLoginFirstBinding
import com.zennovex.db1.user.vm.ToolLoginViewModel

class LoginFirstFragment : BaseFragment() {

    /**
     * Lazy, so requireActivity runs only on the first click, when the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(ToolLoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: UserFragmentLoginFirstBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.user_fragment_login_first,
                container,
                false
            )

        binding.etPhone.setText(Settings.latestPhone())
        binding.btnNextStep.setDebounceClick {
            readEditNumber(binding.etPhone)
        }

        return binding.root
    }

    private fun readEditNumber(etPhone: EditText) {
        val phone = etPhone.text.toString()
        // Only the length is checked, so any 11 characters pass, and the number is saved before
        // the account check runs.
        if (phone.length == 11) {
            Settings.saveNewPhone(phone)
            viewModel.checkAccount(phone)
        } else {
            ToastUtils.showShort(R.string.user_input_correct_phone)
        }
    }
}
