/*
 * Shows the station home screen: it tints the system bars, paints a custom background, wires the
 * title bar's left and right buttons to two router destinations, and hosts a single
 * StationListFragment in a ViewPager with linked tabs. onCreate has to create pagerAdapter before
 * initViewPager assigns it, and the binding has to exist before the tabs and pager are configured.
 */
package com.zennovex.db1.order.ui.station

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.router.STATION_MAIN
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityMainStationBinding
import com.zennovex.db1.order.ui.order.OrderMainPagerAdapter
import com.zennovex.db1.order.vm.ProcedureMainViewModel
import com.zennovex.db1.order.widget.HomePageBackgroundDrawable
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

@Route(path = STATION_MAIN)
class StationMainActivity: BaseActivity() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance comes back across configuration changes.
     */
    private val procedureViewModel by lazy {
        ViewModelProvider(this).get(ProcedureMainViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = procedureViewModel

    private lateinit var dataBinding : OrderActivityMainStationBinding
    private lateinit var pagerAdapter: OrderMainPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).barColor(R.color.common_color_theme).init()
        // Built ahead of the content view because initViewPager, run at the end of onCreate,
        // expects it to be initialised.
        pagerAdapter = OrderMainPagerAdapter(supportFragmentManager)
        dataBinding = DataBindingUtil.setContentView(this,R.layout.order_activity_main_station)
        dataBinding.clParent.background =
            HomePageBackgroundDrawable()
        dataBinding.tblBar.setOnLeftClickListener {
            ARouter.getInstance().build("/ORDER_BASE/ORDER_HOME").navigation()
        }
        dataBinding.tblBar.setOnRightClickListener {
            ARouter.getInstance().build("/MAIN/MAIN_MAIN").navigation()
        }
        // The pager has no adapter yet at this point; TabLayout's default auto-refresh fills in
        // the tabs once initViewPager assigns one.
        dataBinding.tlTabs.setupWithViewPager(dataBinding.vpView)
        initTabs(dataBinding.tlTabs)
        initViewPager(dataBinding.vpView)
    }

    private fun initViewPager(viewPager : ViewPager){
        val list = arrayListOf<Fragment>()
        // The only page; its arguments hold a title string under PAGER_TITLE and status 1 under
        // PAGER_STATUS.
        val fragment = StationListFragment().apply {
            arguments = bundleOf(
                Pair("PAGER_TITLE","开工报工"),
                Pair("PAGER_STATUS",1)
            )
        }
        list.add(fragment)
        pagerAdapter.setFragments(list)
        // 1 is ViewPager's minimum, so only pages next to the current one are kept alive.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = pagerAdapter
    }

    private fun initTabs(tabLayout : TabLayout){
        tabLayout.setupWithViewPager(dataBinding.vpView)
    }
}
