/*
 * Shows the agreement layout with a back arrow that closes the screen and a centred title. Tapping
 * agree routes to registration with the same USER-PHONE extra and then finishes this screen, so
 * going back from registration skips the agreement.
 */
package com.zennovex.db1.user.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_AGREEMENT
import com.zennovex.db1.common.router.USER_REGISTER
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityAgreementBinding

/**
 * The user agreement shown to an unknown number before registering; agreeing goes on to
 * registration with the phone from the "USER-PHONE" extra.
 */
@Route(path = USER_AGREEMENT)
class AgreementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<UserActivityAgreementBinding>(this, R.layout.user_activity_agreement)
        // Null when the extra is missing; it is passed on unchanged, so registration sees the same
        // null.
        val phone = intent.getStringExtra("USER-PHONE")
        binding.tbLayout.setOnLeftClickListener { finish() }
        binding.tbLayout.setTitle(getString(R.string.user_tip_title), TitleBarLayout.POSITION.MIDDLE)
        // The debounce ignores a tap that comes too soon after the last one, so a double tap does
        // not open registration twice.
        binding.tvAgree.setDebounceClick {
            ARouter.getInstance().build(USER_REGISTER).withString("USER-PHONE", phone).navigation()
            // Finishing after navigation keeps the agreement out of the back stack.
            finish()
        }
    }
}
