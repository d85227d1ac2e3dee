/*
 * Shows the current tenant's company details and lets admins open a rename screen. The layout is
 * data-bound to CompanyManageViewModel, whose detailData LiveData feeds both the displayed fields
 * and the click handlers. Those handlers do nothing until the details have loaded. Details are
 * fetched in onPostCreate and fetched again with getDetail(true) when the rename screen returns
 * RESULT_OK under request code 101. A copy icon puts the tenant id on the clipboard.
 */
package com.zennovex.db1.user.ui.company

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.router.USER_COMPANY_MANAGE
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityCompanyManageBinding
import com.zennovex.db1.user.vm.CompanyManageViewModel

/**
 * @Description: 企业管理Activity
 */
@Route(path = USER_COMPANY_MANAGE)
class CompanyManageActivity : BaseActivity() {
    /**
     * Request code tying the rename screen opened from llCompanyName to the refresh in
     * onActivityResult; both places must use this same value.
     */
    private val mRequestUpdateTenantName: Int = 101
    private val companyViewModel: CompanyManageViewModel by lazy {
        ViewModelProvider(this).get(CompanyManageViewModel::class.java)
    }

    /**
     * Hands BaseActivity the same lazily created view model that the layout is bound to.
     */
    override fun getViewModel(): BaseViewModel {
        return companyViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<UserActivityCompanyManageBinding>(
                this,
                R.layout.user_activity_company_manage
        ).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@CompanyManageActivity
            tbLayout.setOnLeftClickListener(View.OnClickListener {
                finish()
            })
            tbLayout.setTitle(getString(R.string.user_setting), TitleBarLayout.POSITION.MIDDLE)
            llCompanyName.setDebounceClick {
                // Returns early while details are still unloaded, so the rename screen never opens
                // without an id and a name to pass.
                val value = companyViewModel.detailData.value ?: return@setDebounceClick
                // Navigating with an activity and a request code starts the screen for a result,
                // which is what lets onActivityResult see code 101.
                ARouter.getInstance()
                        .build("/USER/USER_COMPANY_UPDATE")
                        .withString(
                                "USER_TENANT_ID", value.tenantId
                        )
                        .withString(
                                "USER_TENANT_NAME", value.tenantName
                        ).navigation(this@CompanyManageActivity, mRequestUpdateTenantName)
            }
            llBackServe.setDebounceClick {
                ARouter.getInstance().build("/USER/USER_BACK_SERVE").navigation()
            }
            val userInfo = UserUtil.getUserInfo()
            // Anything other than the string "1", including missing user info, counts as
            // non-admin: the edit icon is hidden and the name row is made unclickable.
            if (userInfo?.isAdmin != "1") {
                //不是管理员
                ivCompanyEdit.visibility = View.GONE
                llCompanyName.isClickable = false
            } else {
                ivCompanyEdit.visibility = View.VISIBLE
                llCompanyName.isClickable = true
            }
            ivCompanyCopy.setOnClickListener {
                // Same guard as the name row: nothing is copied before details load.
                val value = companyViewModel.detailData.value ?: return@setOnClickListener
                copyStr(value.tenantId)
            }
            viewModel = companyViewModel
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has bound the view model, so the result reaches views that are
        // already observing.
        companyViewModel.getDetail()

    }

    private fun copyStr(text: String?) {
        val cm: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Labelled with the company-id string; the text is null whenever tenantId is null.
        val mClipData = ClipData.newPlainText(getString(R.string.user_company_id), text)
        cm.primaryClip = mClipData
        ToastUtils.showShort(R.string.common_copy_hint_success)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //刷新企业详情
        if (requestCode == mRequestUpdateTenantName && resultCode == Activity.RESULT_OK) {
            // Only a successful return from the rename screen triggers a refetch; a cancelled edit
            // leaves the shown details unchanged.
            companyViewModel.getDetail(true)
        }
    }
}
