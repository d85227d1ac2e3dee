/*
 * Hosts the outsourced procedure task screen. It shows a two-page pager of ProcedureListFragment
 * instances with tabs, and a toolbar and buttons that route to other screens through ARouter.
 * Scanning a QR code starts ScanQRCodeActivity, whose text comes back in onActivityResult and is
 * sent to ProcedureMainViewModel as a task lookup. The view model publishes the answer on
 * mListData. The observer registered in onCreate then opens one task's detail, shows a chooser
 * dialog or shows a toast.
 */
package com.zennovex.db1.order.ui.procedure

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
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.ProcedureTaskListResponse
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.ORDER_PROCEDURE_MAIN_OUT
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
 * Registered under ORDER_PROCEDURE_MAIN_OUT so other screens can open it by route path.
 */
@Route(path = ORDER_PROCEDURE_MAIN_OUT)
class ProcedureMainOutActivity : BaseActivity() {
    /**
     * Created on first access and scoped to this activity, so getViewModel and the scan lookup
     * share one instance.
     */
    private val procedureViewModel by lazy {
        ViewModelProvider(this).get(ProcedureMainViewModel::class.java)
    }

    private lateinit var dataBinding: OrderActivityMainProcedureBinding
    private lateinit var pagerAdapter: OrderMainPagerAdapter

    override fun getViewModel(): BaseViewModel {
        return procedureViewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).barColor(R.color.common_color_theme).init()
        // Registered before any scan can run, so each getList result published on mListData
        // reaches this observer while the activity is at least started.
        procedureViewModel.mListData.observe(this, Observer<ProcedureTaskListResponse> {
            if (CollectionUtils.isNotEmpty(it.records)) {
                if (it.records != null) {
                    // A single record opens directly, while two or more go to
                    // ScanProcedureResultDialog so the user picks one.
                    when (it.records!!.size) {
                        1 -> {
                            val item: TaskItem = it.records!![0]
                            // A single task with subStatus "1" and no recordId has no record to
                            // open yet, so the user chooses from its taskRecordList instead of
                            // going to the detail page.
                            if ("1" == item.subStatus && item.recordId.isNullOrEmpty()) {
                                item.taskRecordList?.let {
                                    val dialog =
                                        ProcedureReportSelectDialog(this@ProcedureMainOutActivity, it)
                                    dialog.show()
                                }
                                // Returns even when taskRecordList is null, in which case no
                                // dialog is shown and no navigation happens.
                                return@Observer
                            }
                            // PROCEDURE_ID and RECORD_ID are passed as extras to the detail route,
                            // and RECORD_ID may be null or empty here.
                            ARouter.getInstance()
                                .build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                                .withString("PROCEDURE_ID", item.id)
                                .withString("RECORD_ID", item.recordId)
                                .navigation()
                        }

                        else -> {
                            //跳出弹框
                            val dialog =
                                ScanProcedureResultDialog(this@ProcedureMainOutActivity, it.records!!)
                            dialog.show()
                        }
                    }
                }
            } else {
                // Reached when records is null or empty, meaning the scanned text matched no task.
                ToastUtils.showShort("未找到相关数据")
            }
        })
        // Must run before initViewPager, which writes the fragment list into this lateinit adapter
        // and attaches it.
        pagerAdapter = OrderMainPagerAdapter(supportFragmentManager)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_main_procedure)
        //设置背景
        dataBinding.clParent.background = HomePageBackgroundDrawable()

        dataBinding.tblBar.setOnLeftClickListener {
            ARouter.getInstance().build("/ORDER_BASE/ORDER_HOME").navigation()
        }

        dataBinding.tblBar.setTitle("外协任务", TitleBarLayout.POSITION.MIDDLE)

        dataBinding.tblBar.setOnRightClickListener {
            ARouter.getInstance().build("/MAIN/MAIN_MAIN").navigation()
        }

        // Opens the report list with PAGER_STATUS 0.
        dataBinding.tvRecord.setDebounceClick {
            //查看记录
            ARouter.getInstance().build("/ORDER_BASE/ORDER_REPORT_LIST")
                .withInt("PAGER_STATUS", 0).navigation()
        }

        // Opens search with PROCEDURE_FLAG_SELF 0.
        dataBinding.tvSearch.setDebounceClickShort {
            //搜索
            ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_SEARCH")
                .withInt("PROCEDURE_FLAG_SELF", 0).navigation()
        }

        val vpView = dataBinding.vpView
        val tlTabs = dataBinding.tlTabs
        tlTabs.setupWithViewPager(vpView)

        // Request code 5 is sent, but onActivityResult does not compare it, so any OK result with
        // data starts a lookup.
        dataBinding.vScanQrCode.setDebounceClickShort {
            //跳转扫码界面
            startActivityForResult(
                Intent(this, ScanQRCodeActivity::class.java),
                5
            )

        }

        dataBinding.ivSetting.setDebounceClickShort {
            //设置
            ARouter.getInstance().build("/ORDER_BASE/ORDER_ARRANGEMENT").navigation()
        }

        initTabs(dataBinding.tlTabs)
        initViewPager(dataBinding.vpView)
        // Runs after the adapter is attached. With no PROCEDURE_INDEX extra the first page
        // (FLAG_OUT_OPEN) shows, and 1 selects the FLAG_OUT_REPORT page.
        dataBinding.vpView.currentItem=intent.getIntExtra("PROCEDURE_INDEX",0)

    }

    /**
     * Builds two ProcedureListFragment pages, each given its title and status through arguments.
     * Their order matches the PROCEDURE_INDEX values 0 and 1.
     */
    private fun initViewPager(viewPager: ViewPager) {
        val fragments = ArrayList<Fragment>()
        var fragment: ProcedureListFragment
        fragment = ProcedureListFragment()
        fragment.arguments = bundleOf(
            "PAGER_TITLE" to "外协开工",
            "PAGER_STATUS" to OrderUtils.FLAG_OUT_OPEN
        )
        fragments.add(fragment)
        fragment = ProcedureListFragment()
        fragment.arguments = bundleOf(
            "PAGER_TITLE" to "外协报工",
            "PAGER_STATUS" to OrderUtils.FLAG_OUT_REPORT
        )
        fragments.add(fragment)
        pagerAdapter.fragments = fragments
        // With two pages, a limit of 2 keeps both fragments alive when switching between them.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = pagerAdapter
    }

    /**
     * Sets a custom layout on the selected tab and clears it when the tab is deselected, so only
     * the current tab shows the selected style.
     */
    private fun initTabs(tabLayout: TabLayout) {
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
        tabLayout.setupWithViewPager(dataBinding.vpView)
    }

    /**
     * The scanned text under CameraScan.SCAN_RESULT goes to getList with 0 as the second argument,
     * and the results arrive through the mListData observer. Cancelled scans and results without
     * data return without a request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (null == data) {
                return
            }
            val result = data.getStringExtra(CameraScan.SCAN_RESULT)

            procedureViewModel.getList(result, 0)


        }
    }

}
