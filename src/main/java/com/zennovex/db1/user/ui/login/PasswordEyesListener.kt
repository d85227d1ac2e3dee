/*
 * Flips the clicked view's selected state and copies it into the shared password-visibility flag.
 */
package com.zennovex.db1.user.ui.login

import android.view.View
import androidx.databinding.ObservableBoolean

class PasswordEyesListener(private val passwordVisible: ObservableBoolean) :
    View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        passwordVisible.set(v.isSelected)
    }
}
