/*
 * Hosts the two-step login flow at the USER_LOGIN route. onCreate checks for an update, subscribes
 * to the view model's check and login results, may show a one-time consent dialog, then puts the
 * first fragment in the container. A positive check swaps in LoginSecondFragment with the phone,
 * and a negative one routes to the agreement screen. A login result is saved, then routes to
 * binding or to the main screen depending on whether it carries a tenant id.
 */
package com.zennovex.db1.user.ui.login

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.dialog.DialogCenter
import com.zennovex.common.update.UpdateManage
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.router.USER_LOGIN
import com.zennovex.db1.common.utils.Settings
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.vm.ToolLoginViewModel

@Route(path = USER_LOGIN)
class ToolLoginActivity : BaseActivity() {

    private val firstTag = "LOGIN_FIRST"
    private val secondTag = "LOGIN_SECOND"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UpdateManage.checkUpdateVersion(this)
        setContentView(R.layout.user_activity_tool_login)
        // The observers use this activity as lifecycle owner, so they stop when it is destroyed
        // and are registered again on recreation.
        val model = ViewModelProvider(this).get(ToolLoginViewModel::class.java)
        model.subscribeCheckResult().observe(this, observeCheckResult())
        model.subscribeLoginResult().observe(this, observeLoginResult())
        checkSettings()
        start()
    }

    /**
     * Returns the same instance as onCreate, because ViewModelProvider keeps one per class for
     * this activity.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(ToolLoginViewModel::class.java)
    }

    private fun checkSettings() {
        // Outside taps can't dismiss the dialog. Disagreeing closes the activity without calling
        // showTipDone, so the check fails again on the next open.
        if (!Settings.didShowTip()) {
            val center = DialogCenter(this@ToolLoginActivity)
            center.setTitle(R.string.user_tip_title)
            center.setCancelOutside(false)
            center.setContent(R.string.user_tip_content)
            center.setNegativeButton(R.string.user_tip_disagree) {
                this@ToolLoginActivity.finish()
            }
            center.setPositiveButton(R.string.user_tip_agree) {
                Settings.showTipDone()
            }
            center.setContentGravity(Gravity.START)
            center.setNegativeTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_999999
                )
            )
            center.setDialogWidth(0.9f)
            center.show()
        }
    }

    private fun start() {
        // Runs on every onCreate; after recreation the saved fragment is restored, so the first
        // fragment is only added when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.f_fragment_container) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.f_fragment_container, LoginFirstFragment(), firstTag).commit()
    }

    private fun next(phone: String) {
        val fragment = LoginSecondFragment()
        val bundle = Bundle()
        bundle.putString("USER-PHONE", phone)
        fragment.arguments = bundle
        // Replace plus back stack lets popBackStack in LoginSecondFragment bring the first
        // fragment back.
        supportFragmentManager.beginTransaction()
            .replace(R.id.f_fragment_container, fragment, secondTag)
            .addToBackStack(null).commit()
    }

    /**
     * The pair is (phone, flag). True goes to the password step, and false goes to the agreement
     * screen with the same phone.
     */
    private fun observeCheckResult(): Observer<Pair<String, Boolean>> {
        return Observer {
            if (it.second) {
                next(it.first)
            } else {
                ARouter.getInstance().build("/USER/USER_AGREEMENT")
                    .withString("USER-PHONE", it.first)
                    .navigation()
            }
        }
    }

    private fun observeLoginResult(): Observer<LoginResult> {
        return Observer {
            // The user info is saved before either jump.
            UserUtil.saveUserInfo(UserUtil.mapToUserInfo(it))
            ToastUtils.showShort("登录成功")
            // A missing tenant and a tenant without a tenantId both go to binding. Only a present
            // tenantId leads to main.
            if (it.tenant?.tenantId == null) {
                UserUtil.jumpToBind()
            } else {
                UserUtil.jumpToMain()
            }
        }
    }
}
