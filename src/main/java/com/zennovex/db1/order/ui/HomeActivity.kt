/*
 * Builds the order module's home screen, whose entries appear only when the user's rights allow
 * them. onCreate wires the toolbar and four text entries to ARouter routes, shows a loading dialog
 * and asks HomeViewModel for rights. The mRightsData observer then either shows a no-permission
 * toast or passes the result to initOrderRight. That method reads the function codes under the
 * first record and makes the matching entries visible. Every branch that ends the request also
 * dismisses the loading dialog.
 */
package com.zennovex.db1.order.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.common.Children
import com.zennovex.db1.common.bean.common.RightsResponse
import com.zennovex.db1.common.router.ORDER_HOME
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityHomeBinding
import com.zennovex.db1.order.vm.HomeViewModel

@Route(path = ORDER_HOME)
class HomeActivity : BaseActivity() {
    /**
     * Created lazily on first access in onCreate; ViewModelProvider scopes it to this activity, so
     * it survives configuration changes.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }
    private lateinit var binding: OrderActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.order_activity_home)
        binding.tblBar.setOnRightClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ARouter.getInstance()
                    .build("/MAIN/MAIN_MAIN")
                    .navigation()
                // Finishing after navigating removes this screen from the back stack, so Back from
                // the main screen does not return here.
                finish()
            }

        })
        binding.tvOrder.setOnClickListener {
            ARouter.getInstance()
                .build("/ORDER_BASE/ORDER_MAIN")
                .navigation()
        }
        // Both procedure screens receive PROCEDURE_INDEX 0 as an extra.
        binding.tvTaskSelf.setOnClickListener {
            ARouter.getInstance()
                .build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_SELF")
                .withInt("PROCEDURE_INDEX", 0)
                .navigation()
        }
        binding.tvTaskOut.setOnClickListener {
            ARouter.getInstance()
                .build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_OUT")
                .withInt("PROCEDURE_INDEX", 0)
                .navigation()
        }
        binding.tvStation.setOnClickListener {
            ARouter.getInstance()
                .build("/ORDER_BASE/STATION_MAIN")
                .navigation()
        }
        // A null result hides the loading dialog and shows a no-permission toast; a non-null
        // result goes to initOrderRight, which also hides the dialog.
        viewModel.mRightsData.observe(this,
            object : Observer<RightsResponse?> {
                override fun onChanged(t: RightsResponse?) {
                    if (t == null) {
                        hideDialogLoading()
                        ToastUtils.showShort("没有权限")
                        return
                    }
                    initOrderRight(t)
                }

            })
        // The dialog is shown before the request so every later path in the observer can dismiss
        // it.
        showDialogLoading()
        viewModel.getRights()
    }

    /**
     * Only record[0].children is read and later entries are ignored; a null or empty record, a
     * null first element or an empty children list all end in the toast.
     */
    private fun initOrderRight(rights: RightsResponse) {
        val isAdmin = rights.isAdmin.toString()
        val functionTree = rights.record
        var roleFunc: List<Children>? = null
        if (functionTree != null && functionTree.isNotEmpty()) {
            roleFunc = functionTree[0]?.children
        }
        if (roleFunc == null || roleFunc.isEmpty()) {
            ToastUtils.showShort("没有权限")
            hideDialogLoading()
            return
        }
        hideDialogLoading()
        // Matching codes only set views to VISIBLE and never hide them. For example, children with
        // codes [taskOpen, siteManage] reveal tvTaskOut, tvTaskSelf and tvStation, while tvOrder
        // keeps its layout visibility.
        for (role in roleFunc) {
            if (role.code == "appOrderManage") {
                binding.tvOrder.visibility = View.VISIBLE
            }
            if (role.code == "taskOpen") {
                binding.tvTaskOut.visibility = View.VISIBLE
                binding.tvTaskSelf.visibility = View.VISIBLE
            }
            if (role.code == "siteManage") {
                binding.tvStation.visibility = View.VISIBLE
            }
        }
    }
}
