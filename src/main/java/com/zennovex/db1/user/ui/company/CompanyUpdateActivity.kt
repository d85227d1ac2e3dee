/*
 * Lets the user rename a company (tenant) and save the new name. The tenant id and current name
 * come in as intent extras, and the name is filled into the text field. A button tap runs save,
 * which checks the trimmed text and then asks the view model to update. The view model's LiveData
 * result decides what happens next: success shows a toast, sets RESULT_OK and closes the screen,
 * while failure shows a toast and leaves the screen open so the user can try again.
 */
package com.zennovex.db1.user.ui.company

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.USER_COMPANY_UPDATE
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityCompanyUpdateBinding
import com.zennovex.db1.user.vm.CompanyUpdateViewModel

@Route(path = USER_COMPANY_UPDATE)
class CompanyUpdateActivity : BaseActivity() {
    /**
     * Lazy, so the view model is created on first use, and getViewModel returns this same instance
     * to the base class.
     */
    private val companyViewModel by lazy {
        ViewModelProvider(this)[CompanyUpdateViewModel::class.java]
    }
    private lateinit var mDataBinding: UserActivityCompanyUpdateBinding
    private var mTenantId: String? = null
    private var mTenantName: String? = null
    override fun getViewModel(): BaseViewModel = companyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be missing: a null tenant id makes save do nothing, and a null name
        // leaves the field empty.
        mTenantId = intent.getStringExtra("USER_TENANT_ID")
        mTenantName = intent.getStringExtra("USER_TENANT_NAME")
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.user_activity_company_update)
        mDataBinding.tbLayout.setOnLeftClickListener {
            finish()
        }
        mDataBinding.tbLayout.setTitle(getString(R.string.user_company_name), TitleBarLayout.POSITION.MIDDLE)


        mDataBinding.tvButton.setDebounceClick {
            ARouter.getInstance().build("/USER/USER_BACK_SERVE").navigation()
        }
        mDataBinding.etName.setText(mTenantName)

        /// - Update 更新企业名称
        companyViewModel.subscribeUpdateCompany().observe(this) {
            if (it) {
                ToastUtils.showShort("保存成功")
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort("保存失败")
            }
        }

        mDataBinding.tvButton.setDebounceClickShort {
            save()
        }
    }

    private fun save() {
        // With no tenant id there is nothing to update, so the tap is ignored without a message.
        val tenantId = mTenantId ?: return
        // The text is trimmed so a name of only spaces, such as "   ", becomes empty and is
        // rejected below.
        val name = mDataBinding.etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(R.string.user_company_creation_name_hint)
            return
        }

        companyViewModel.updateCompany(tenantId, name)
    }

}
