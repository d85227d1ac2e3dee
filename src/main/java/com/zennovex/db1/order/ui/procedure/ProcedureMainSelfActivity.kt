/*
 * Hosts a two-page screen of procedure lists and a QR scanner that looks a procedure up by its
 * scanned code. onCreate subscribes to the ViewModel's list LiveData, inflates the binding, wires
 * toolbar and button navigation through ARouter, then builds the tabs and pager and selects the
 * page named by the intent. A scan started from the scan view comes back through onActivityResult,
 * which passes the text to the ViewModel. The observer then routes on how many records came back:
 * a detail screen, a report dialog, a choice dialog or a toast.
 */
package com.zennovex.db1.order.ui.procedure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.ProcedureTaskListResponse
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.ORDER_PROCEDURE_MAIN_SELF
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityMainProcedureBinding
import com.zennovex.db1.order.ui.order.OrderMainPagerAdapter
import com.zennovex.db1.order.ui.order.ProcedureReportSelectDialog
import com.zennovex.db1.order.ui.order.ScanProcedureResultDialog
import com.zennovex.db1.order.ui.order.ScanQRCodeActivity
import com.zennovex.db1.order.vm.ProcedureMainViewModel
import com.zennovex.db1.order.widget.HomePageBackgroundDrawable
import com.zennovex.db1.order.widget.OrderUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan

/**
 * Registered with ARouter under this route, so other modules open it by path rather than by class.
 */
@Route(path = ORDER_PROCEDURE_MAIN_SELF)
class ProcedureMainSelfActivity : BaseActivity() {

    /**
     * Created on first use through the provider, so it survives configuration changes;
     * getViewModel exposes the same instance to BaseActivity.
     */
    private val procedureViewModel by lazy { ViewModelProvider(this).get(ProcedureMainViewModel::class.java) }
    override fun getViewModel(): BaseViewModel {
        return procedureViewModel
    }
    private lateinit var dataBinding: OrderActivityMainProcedureBinding
    private lateinit var pagerAdapter: OrderMainPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).barColor(R.color.common_color_theme).init()

        // Registered before the layout is set; results are delivered only while the activity is at
        // least started, and each new list from getList runs this routing again.
        procedureViewModel.mListData.observe(this,
            Observer<ProcedureTaskListResponse> {
                // A null or empty records list falls through to the toast, so the size branch
                // below only sees one or more records.
                if (CollectionUtils.isNotEmpty(it.records)) {
                    when (it.records?.size) {
                        1 -> {
                            // With one record, a subStatus other than "1" or any non-empty
                            // recordId opens the detail screen. Only subStatus "1" with a null or
                            // empty recordId shows the report dialog.
                            if ("1" != it.records?.get(0)?.subStatus ||
                                it.records?.get(0)?.recordId?.isNotEmpty() == true
                            ) {
                                ARouter.getInstance()
                                    .build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                                    .withString(
                                        "PROCEDURE_ID",
                                        it.records?.get(0)?.id
                                    )
                                    .withString(
                                        "RECORD_ID",
                                        it.records?.get(0)?.recordId
                                    )
                                    .navigation()
                            } else {
                                // If taskRecordList is null, nothing is shown and no feedback is
                                // given.
                                it.records?.get(0)?.taskRecordList?.let { taskRecordList ->
                                    ProcedureReportSelectDialog(this, taskRecordList)
                                        .show()
                                }
                            }
                        }
                        else -> {
                            // 提示有几个结果
                            ScanProcedureResultDialog(this, it.records.orEmpty()).show()
                        }
                    }
                } else {
                    ToastUtils.showShort("未找到相关数据")
                }
            }
        )

        pagerAdapter = OrderMainPagerAdapter(supportFragmentManager)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.order_activity_main_procedure
        )
        dataBinding.clParent.background = HomePageBackgroundDrawable()

        dataBinding.tblBar.setOnLeftClickListener { ARouter.getInstance().build("/ORDER_BASE/ORDER_HOME").navigation() }
        dataBinding.tblBar.setOnRightClickListener { ARouter.getInstance().build("/MAIN/MAIN_MAIN").navigation() }

        dataBinding.tvRecord.setDebounceClick {
            ARouter.getInstance()
                .build("/ORDER_BASE/ORDER_REPORT_LIST")
                .withInt("PAGER_STATUS", 1)
                .navigation()
        }

        dataBinding.tvSearch.setDebounceClickShort {
            ARouter.getInstance()
                .build("/ORDER_BASE/ORDER_PROCEDURE_SEARCH")
                .withInt("PROCEDURE_FLAG_SELF", 1)
                .navigation()
        }

        dataBinding.tlTabs.setupWithViewPager(dataBinding.vpView)

        dataBinding.vScanQrCode.setDebounceClickShort {
            startActivityForResult(Intent(this, ScanQRCodeActivity::class.java), 5)
        }

        dataBinding.ivSetting.setDebounceClickShort {
            ARouter.getInstance().build("/ORDER_BASE/ORDER_ARRANGEMENT").navigation()
        }

        initTabs(dataBinding.tlTabs)
        initViewPager(dataBinding.vpView)
        // Must follow initViewPager, because ViewPager ignores currentItem while it has no
        // adapter. Without the extra it shows page 0; passing 1 opens the second page, built with
        // FLAG_SELF_REPORT.
        dataBinding.vpView.currentItem = intent.getIntExtra("PROCEDURE_INDEX", 0)
    }

    private fun initViewPager(viewPager: ViewPager) {
        val fragments = mutableListOf<Fragment>()
        // The order of adds fixes the page indexes used by PROCEDURE_INDEX: FLAG_SELF_OPEN is
        // index 0 and FLAG_SELF_REPORT is index 1.
        fragments.add(
            ProcedureListFragment().apply {
                arguments = bundleOf(
                    "PAGER_TITLE" to "任务开工",
                    "PAGER_STATUS" to OrderUtils.FLAG_SELF_OPEN
                )
            }
        )
        fragments.add(
            ProcedureListFragment().apply {
                arguments = bundleOf(
                    "PAGER_TITLE" to "任务报工",
                    "PAGER_STATUS" to OrderUtils.FLAG_SELF_REPORT
                )
            }
        )
        pagerAdapter.fragments = fragments
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild the other list
        // fragment.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = pagerAdapter
    }

    private fun initTabs(tabLayout: TabLayout) {
        // The selected tab gets a custom layout; clearing it on unselect returns that tab to the
        // default TabLayout view.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.setCustomView(R.layout.order_procedure_status_tab_selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Runs before the adapter is attached in initViewPager; TabLayout follows the pager's
        // later adapter change to fill in its tabs.
        tabLayout.setupWithViewPager(dataBinding.vpView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not the request code, so any successful result that
        // carries data is treated as a scan.
        if (resultCode == Activity.RESULT_OK) {
            data ?: return
            // The scanned text is read under the CameraScan result key and passed straight to the
            // ViewModel; the list it loads reaches the observer set up in onCreate.
            val code: String = data.getStringExtra(CameraScan.SCAN_RESULT)
            procedureViewModel.getList(code, 1)
        }
    }
}
