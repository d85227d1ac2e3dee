/*
 * Lets a user pick one of their companies or go create one. In onCreate it reads the available
 * user info and observes two LiveData streams from CompanySelectViewModel. The company-list stream
 * either fills the list or shows an empty state. The selection-result stream passes its value to
 * UserUtil.onCompanySelected. The list request runs only when the user has an account. Back from
 * the title bar or the system button closes the screen only if a tenant is already set; otherwise
 * it offers a logout dialog.
 */
package com.zennovex.db1.user.ui.company

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.dialog.DialogLogout
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.user.Data
import com.zennovex.db1.common.bean.user.TenantSelect
import com.zennovex.db1.common.router.USER_COMPANY_SELECT
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.user.R
import com.zennovex.db1.user.adapter.CompanyAdapter
import com.zennovex.db1.user.databinding.UserActivityCompanySelectBinding
import com.zennovex.db1.user.vm.CompanySelectViewModel
import com.zennovex.db1.common.bean.local.UserInfo

/**
 * 选择/加入企业
 */
@Route(path = USER_COMPANY_SELECT)
class CompanySelectActivity : BaseActivity() {
    /**
     * Set from the tapped row view's tag and read only inside that same click handler.
     */
    private lateinit var tenant: Data
    /**
     * Read once in onCreate; the back check and both requests use this reference.
     */
    private var userInfo: UserInfo? = null

    private val companyViewModel: CompanySelectViewModel by lazy {
        ViewModelProvider(this).get(CompanySelectViewModel::class.java)
    }
    override fun getViewModel(): BaseViewModel = companyViewModel
    private var adapter: CompanyAdapter? = null
    /**
     * Backing list given to each adapter, cleared and refilled on every non-empty result.
     */
    private val companys = arrayListOf<Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: UserActivityCompanySelectBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.user_activity_company_select
            )

        //当前可用的UserInfo
        this.userInfo = UserUtil.getAvailableUserInfo()
        binding.tvCreateBottom.setOnClickListener {
            ARouter.getInstance().build("/USER/USER_COMPANY_CREATION").navigation()

        }
        binding.tvCreateTop.setOnClickListener {
            ARouter.getInstance().build("/USER/USER_COMPANY_CREATION").navigation()
        }

        //已有租户时直接关闭，否则提示退出登录
        binding.tbLayout.setOnLeftClickListener(View.OnClickListener {
            // Both checks must pass: a tenantInfo whose tenantId is null still leads to the logout
            // dialog.
            if (userInfo?.tenantInfo != null && userInfo?.tenantInfo?.tenantId != null) {
                finish()
                return@OnClickListener
            }
            val dialog =
                DialogLogout(this@CompanySelectActivity)
            // Confirming sends the user to the login flow; dismissing the dialog leaves them on
            // this screen.
            dialog.setPositiveButton("确认退出", View.OnClickListener { UserUtil.jumpToLogin() })
            dialog.show()

        })

        //接收企业的LD
        val companyLiveData = companyViewModel.subscribeGetCompany()
        // Every emission rebuilds the list through initView.
        companyLiveData.observe(this, Observer {
            initView(binding, it)
        })

        //选择企业状况，接收成功的逻辑
        companyViewModel.subscribeChoiceCompany().observe(this, Observer {
            UserUtil.onCompanySelected(it)
        })

        //查询企业列表
        userInfo?.account?.let { companyViewModel.getCompany(it) }
    }

    private fun initView(
        binding: UserActivityCompanySelectBinding,
        data: TenantSelect
    ) {
        // An empty result shows the no-company panel; any earlier adapter stays attached but
        // hidden.
        if (data.data.isEmpty()) {
            binding.llAdded.visibility = View.GONE
            binding.llNoAdd.visibility = View.VISIBLE
        } else {
            binding.llNoAdd.visibility = View.GONE
            binding.llAdded.visibility = View.VISIBLE
            companys.clear()
            companys.addAll(data.data)
            // A new adapter is built per result; its listener relies on each row view's tag
            // holding that row's Data.
            adapter = CompanyAdapter(
                companys,
                View.OnClickListener {
                    tenant = it.tag as Data
                    // A tap without an account does nothing.
                    userInfo?.account?.let { account ->
                        companyViewModel.choiceCompany(tenant.tenantId,
                            account
                        )
                    }
                })
            binding.rvCompany.adapter = adapter
        }
    }

    /**
     * Sends system back through the title bar's left click so both share the tenant check and the
     * logout dialog; super is not called, so back never closes the screen on its own.
     */
    override fun onBackPressed() {
        val layout = findViewById<TitleBarLayout>(R.id.tb_layout)
        layout.getLeftGroup().performClick()
    }
}
