/*
 * Hosts the order overview screen, with a tab strip over a view pager holding one list fragment
 * per order status, plus buttons for navigation, search, new order, arrangement and QR scanning.
 * The scanner activity returns a scan string, which goes to the view model's order query. The
 * observer registered in onCreate then acts on the records: one match opens its detail page,
 * several open a chooser dialog, and none shows a toast. Both the fragment list and the settings
 * button index the status enum in declaration order, so a pager position maps to the same status
 * in both places.
 */
package com.zennovex.db1.order.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.ORDER_MAIN
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityMainBinding
import com.zennovex.db1.order.vm.OrderMainViewModel
import com.zennovex.db1.order.widget.HomePageBackgroundDrawable
import com.zennovex.db1.order.widget.OrderUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan

@Route(path = ORDER_MAIN)
class OrderMainActivity : BaseActivity() {

    private val orderViewModel: OrderMainViewModel by lazy {
        ViewModelProvider(this)[OrderMainViewModel::class.java]
    }

    override fun getViewModel(): BaseViewModel = orderViewModel

    private lateinit var dataBinding: OrderActivityMainBinding

    private lateinit var pagerAdapter: OrderMainPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).barColor(R.color.common_color_theme).init()

        // 订阅事件
        orderViewModel.mOrderListData.observe(this) {
            // isNotEmpty is false for both null and empty records, so the following let only
            // unwraps the nullable list for the compiler.
            if (CollectionUtils.isNotEmpty(it.records)) {
                it.records?.let { records ->
                    if (records.size == 1) {
                        // A single match skips the dialog and opens the detail page with that
                        // record's id.
                        OrderUtils.gotoOrderDetail(records[0].id)
                    } else {
                        val dialog = ScanOrderResultDialog(this, records)
                        dialog.show()
                    }
                }
            } else {
                ToastUtils.showShort("未找到相关数据")
            }
        }

        // The adapter must exist before initViewPager runs, because that method hands it the
        // fragments and attaches it to the pager.
        pagerAdapter = OrderMainPagerAdapter(supportFragmentManager)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_main)

        dataBinding.clParent.apply {
            background = HomePageBackgroundDrawable()
        }

        dataBinding.tblBar.apply {
            setOnLeftClickListener {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_HOME").navigation()
            }
            setOnRightClickListener {
                ARouter.getInstance().build("/MAIN/MAIN_MAIN").navigation()
            }
        }

        dataBinding.tvSearch.setDebounceClickShort {
            ARouter.getInstance().build("/ORDER_BASE/WORK_SEARCH").navigation()
        }

        dataBinding.tlTabs.apply {
            setupWithViewPager(dataBinding.vpView)
        }

        dataBinding.vScanQrCode.setDebounceClickShort {
            // onActivityResult does not check this request code; it reads the scan extra from any
            // result that comes back OK.
            startActivityForResult(Intent(this, ScanQRCodeActivity::class.java), 5)
        }

        dataBinding.ivSetting.setDebounceClickShort {
            // 当前tab状态
            val position = dataBinding.vpView.currentItem
            // The pager index selects a status by the enum's declaration order, the same order
            // initViewPager used to build the fragments. For example, the second tab gives
            // SentOut, which sends ORDER_STATUS 9.
            val queryStatus = OrderStatus.values().toList()[position]

            // 调度表页面
            ARouter.getInstance().build("/ORDER_BASE/ORDER_ARRANGEMENT")
                .withInt("ORDER_STATUS", queryStatus.mapStatus())
                .navigation()
        }

        dataBinding.fabNew.setDebounceClickShort {
            ARouter.getInstance().build("/ORDER_BASE/ORDER_WORK_NEW").navigation()
        }

        // tab 初始化
        initTabs(dataBinding.tlTabs)

        // viewPager 初始化
        initViewPager(dataBinding.vpView)
    }

    /**
     * viewPager 初始化
     */
    private fun initViewPager(viewPager: ViewPager) {
        // Each fragment receives its tab title and numeric status code through its arguments
        // bundle.
        val fragments = OrderStatus.values().toList().map {
            OrderListFragment().apply {
                arguments = bundleOf(
                    Pair("PAGER_TITLE", it.mapLabel()),
                    Pair("PAGER_STATUS", it.mapStatus())
                )
            }
        }

        pagerAdapter.setFragments(fragments)

        // With exactly five statuses, a limit of four keeps every list fragment alive while the
        // user switches tabs.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = pagerAdapter
    }

    /**
     * tabs 初始化
     */
    private fun initTabs(tabLayout: TabLayout) {
        // 设置 tab 样式
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Clearing the custom view returns a deselected tab to its default look.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the selected tab is inflated with the highlighted layout.
                tab?.setCustomView(R.layout.order_work_status_tab_selected)
            }
        })

        tabLayout.setupWithViewPager(dataBinding.vpView)
    }

    /**
     * 获取标签页标题
     */
    private fun OrderStatus.mapLabel(): String {
        return when (this) {
            OrderStatus.Holding -> {
                "未派单"
            }
            OrderStatus.SentOut -> {
                "已派单"
            }
            OrderStatus.Waiting -> {
                "未开始"
            }
            OrderStatus.Processing -> {
                "生产中"
            }
            OrderStatus.Completed -> {
                "已完成"
            }
        }
    }

    /**
     * 标签页状态
     */
    private fun OrderStatus.mapStatus(): Int {
        // The codes are not sequential: SentOut maps to 9, while Waiting through Completed map to
        // 1 through 3. The same value is sent as PAGER_STATUS to the fragments and as ORDER_STATUS
        // to the arrangement page.
        return when (this) {
            OrderStatus.Holding -> 0
            OrderStatus.SentOut -> 9
            OrderStatus.Waiting -> 1
            OrderStatus.Processing -> 2
            OrderStatus.Completed -> 3
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A null intent ends processing here. A missing scan extra still gives a null result,
            // which is passed to getOrderList unchanged.
            data ?: return
            val result = data.getStringExtra(CameraScan.SCAN_RESULT)

            // 扫码结果
            orderViewModel.getOrderList(result)
        }
    }

}
