/*
 * Shows a menu screen for the USER_ADD route: the title bar's left button closes it, and two
 * debounced rows open other screens by route path.
 */
package com.zennovex.db1.user.ui.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_ADD
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityUserAddBinding

@Route(path = USER_ADD)
class UserAddActivity: BaseActivity(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<UserActivityUserAddBinding>(this, R.layout.user_activity_user_add)

        binding.tbLayout.run {
            setOnLeftClickListener { finish() }
            setTitle(getString(R.string.user_add_user), TitleBarLayout.POSITION.MIDDLE)
        }

        // Both rows navigate without a request code, so a result set by the opened screen is not
        // delivered back here.
        binding.llBackServe.setDebounceClick { ARouter.getInstance().build("/USER/USER_BACK_SERVE").navigation() }
        binding.llUserAdd.setDebounceClick { ARouter.getInstance().build("/USER/USER_ADD_DETAIL").navigation() }
    }
}
