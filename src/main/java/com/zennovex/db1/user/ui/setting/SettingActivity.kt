/*
 * Builds the settings screen from the stored user info, showing either the account's own name and
 * avatar or, when present, the linked worker's. In onCreate it subscribes to that user info and to
 * the view model's member data. onPostCreate then asks the view model for member info by account,
 * and each member result is mapped to worker info and saved back into the stored user info. Rows
 * open other screens through ARouter paths, logout clears stored user info before opening login,
 * and a role-switch row appears only for matching base URLs.
 */
package com.zennovex.db1.user.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.zennovex.common.bean.UserAvatarInfo
import com.zennovex.common.http.utils.HttpUtil
import com.zennovex.common.widget.CustomLine
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_SETTING
import com.zennovex.db1.common.utils.Settings
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivitySettingBinding
import com.zennovex.db1.user.vm.SettingViewModel

@Route(path = USER_SETTING)
class SettingActivity : BaseActivity() {
    /**
     * Created on first access, which happens through getViewModel or the member-data observer
     * below, so both get the same instance.
     */
    private val settingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    override fun getViewModel(): BaseViewModel? {
        return settingViewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: UserActivitySettingBinding = DataBindingUtil.setContentView(
            this, R.layout.user_activity_setting
        )
        binding.tbLayout.setOnLeftClickListener { finish() }
        binding.tbLayout.setTitle(
            getString(R.string.user_setting),
            TitleBarLayout.POSITION.MIDDLE
        )
        val data = UserUtil.subscribeUserInfo()
        data.observe(this, Observer {
            // Only the exact string "1" shows the add-user row; "0", null or any other value hides
            // it.
            if (it.isAdmin == "1") {
                binding.llUserAdd.visibility = View.VISIBLE
            } else {
                binding.llUserAdd.visibility = View.GONE
            }
            if (it.workerInfo == null) {
                binding.tvName.text=it.userName
                binding.tvPhone.text = getString(R.string.user_setting_phone, Settings.latestPhone())
                // Writes the fallback into the observed object itself, so a user with headName
                // null and userName "A" gets an avatar built from "A".
                if (it.headName.isNullOrEmpty()) {
                    it.headName = it.userName
                }
                binding.ivAvatar.setUser(
                    UserAvatarInfo(
                        it.userName,
                        it.headName,
                        it.avatar,
                        it.headColor
                    )
                )
            } else {
                val workerInfo=it.workerInfo!!
                binding.tvName.text = workerInfo.realName
                binding.tvPhone.text = getString(R.string.user_setting_phone, Settings.latestPhone())
                if (workerInfo.headName.isNullOrEmpty()) {
                    // The fallback here is workerInfo.name, while the shown name and avatar name
                    // use realName.
                    workerInfo.headName = workerInfo.name
                }
                binding.ivAvatar.setUser(
                    UserAvatarInfo(
                       workerInfo.realName,
                        workerInfo.headName,
                        workerInfo.avatar,
                        workerInfo.headColor
                    )
                )
            }
        })
        settingViewModel.memberData.observe(this, Observer {
            val info=UserUtil.getAvailableUserInfo()
            // Keeps every other field of the available user info and replaces only workerInfo;
            // with no available user info, null is passed to saveUserInfo.
            UserUtil.saveUserInfo(info?.copy(workerInfo = UserUtil.mapToWorkerInfo(it)))
        })

        binding.llUserAdd.setDebounceClick {
            ARouter.getInstance().build("/USER/USER_ADD").navigation()
        }
        binding.llUserCompany.setDebounceClick {
            ARouter.getInstance().build("/USER/USER_LIST").navigation()
        }
        binding.llCompanyManage.setDebounceClick {
            ARouter.getInstance().build("/USER/USER_COMPANY_MANAGE").navigation()
        }

        binding.llBackServe.setDebounceClick {
            ARouter.getInstance().build("/USER/USER_BACK_SERVE").navigation()
        }
        binding.llChangeCompany.setDebounceClick {
            ARouter.getInstance().build("/USER/USER_COMPANY_SELECT").navigation()
        }
        // Role switching is only offered on dev, sit and uat environments
        if(HttpUtil.getBaseUrl().contains("dev")||HttpUtil.getBaseUrl().contains("sit")
                ||HttpUtil.getBaseUrl().contains("uat")){
            // The row and its divider are found by id, while the click goes through
            // binding.llChangeRole; the else branch sets no listener.
            findViewById<LinearLayout>(R.id.ll_change_role).visibility=View.VISIBLE
            findViewById<CustomLine>(R.id.ll_change_role_customline).visibility=View.VISIBLE
            binding.llChangeRole.setDebounceClick {
              ARouter.getInstance().build("/USER/CHANGE_ROLE_WEB").navigation()
            }
        }else{
            findViewById<LinearLayout>(R.id.ll_change_role).visibility=View.GONE
            findViewById<CustomLine>(R.id.ll_change_role_customline).visibility=View.GONE
        }

        binding.tvLogout.setDebounceClick {
            UserUtil.clearUserInfo()
            ARouter.getInstance().build("/USER/USER_LOGIN").navigation()
        }
        // Shows version name 1.2.0 with code 12 as "1.2.0_12".
        binding.tvVersion.setText(AppUtils.getAppVersionName() + "_" + AppUtils.getAppVersionCode())


    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val info=UserUtil.getAvailableUserInfo()
        // Runs after onCreate, so the memberData observer is already registered when the request
        // starts; without user info or an account no request is made.
        if(info!=null){
            info.account?.let {
                settingViewModel.getMemberInfo(it)
            }
        }

    }
}
