/*
 * Runs the home screen: it loads the user's app rights and three sets of order, product and task
 * statistics through HomeViewModel, then shows either an empty page or the matching content
 * sections. onCreateView inflates the binding, wires the refresh and navigation clicks, wraps the
 * root with LoadSir and calls freshData; the LiveData observers added in onCreate then fill the
 * views. The rights response decides between the empty callback and the content, and the product
 * list is drawn as a bar chart. Pull-to-refresh, the empty page's retry button and
 * ProcedureUpdateEvent all re-run the same four requests.
 */
package com.zennovex.db1.main.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.base.loadsir.LoadingCallback
import com.zennovex.common.event.DebouncedOnClickListener
import com.zennovex.common.http.utils.HttpUtil
import com.zennovex.db1.common.base.BaseFragment
import com.zennovex.db1.common.bean.common.Children
import com.zennovex.db1.common.bean.common.RightsResponse
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.StatisticsItem
import com.zennovex.db1.common.bean.order.StatisticsOrderResponse
import com.zennovex.db1.common.bean.order.StatisticsProductResponse
import com.zennovex.db1.common.bean.order.StatisticsTaskResponse
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.main.R
import com.zennovex.db1.main.databinding.MainFragmentHomeBinding
import com.zennovex.db1.main.vm.HomeViewModel
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Fill
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by the observers from onCreate; LiveData only delivers
     * once the fragment is STARTED, which comes after onCreateView, so it is set by then.
     */
    private lateinit var binding: MainFragmentHomeBinding

    /**
     * Holds the string form of the rights response's isAdmin, so a null value becomes "null" and
     * takes neither the "1" nor the "0" branch in initOrderRight.
     */
    private var isAdmin: String = "0"

    /**
     * Created lazily from this fragment's ViewModelProvider, so getViewModel and every observer
     * share one instance.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Hands the same view model to BaseFragment.
     */
    override fun getViewModel(): BaseViewModel {
        return homeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null rights response shows the empty page with both the hint and the back action
        // hidden; finishRefresh(200) ends the refresh animation after a 200 ms delay.
        homeViewModel.mRightsData.observe(this, object : Observer<RightsResponse?> {
            override fun onChanged(response: RightsResponse?) {
                if (response == null) {
                    binding.srlContainer.finishRefresh(200)
                    hideDialogLoading()
                    loadService.showCallback(HomeEmptyCallback::class.java)
                    val loadLayout = loadService.getLoadLayout()
                    loadLayout.findViewById<TextView>(R.id.tv_hint).visibility = View.GONE
                    loadLayout.findViewById<TextView>(R.id.tv_action_back).visibility = View.GONE
                    return
                }
                initOrderRight(response)
            }
        })
        // Copies the three order counters straight into their text views.
        homeViewModel.mOrdersData.observe(this, object : Observer<StatisticsOrderResponse?> {
            override fun onChanged(response: StatisticsOrderResponse?) {
                binding.tvNumberOver.text = response!!.delay
                binding.tvNumberUndo.text = response.unproductiveNum
                binding.tvNumberWorking.text = response.productionNum
            }
        })
        homeViewModel.mProductsData.observe(this, object : Observer<StatisticsProductResponse?> {
            override fun onChanged(response: StatisticsProductResponse?) {
                // The chart is rebuilt from the product list each time this LiveData changes.
                initNumberBar(response!!.productList)
            }
        })
        homeViewModel.mTasksData.observe(this, object : Observer<StatisticsTaskResponse?> {
            override fun onChanged(response: StatisticsTaskResponse?) {
                // Each detail row is shown only for a count above zero; a null count or a count of
                // zero or less hides it.
                if (response!!.isSelfNum != null) {
                    if (response.isSelfNum!! > 0) {
                        binding.llSelfDetail.visibility = View.VISIBLE
                    } else {
                        binding.llSelfDetail.visibility = View.GONE
                    }
                } else {
                    binding.llSelfDetail.visibility = View.GONE
                }
                if (response.outSourceNum != null) {
                    if (response.outSourceNum!! > 0) {
                        binding.llOutDetail.visibility = View.VISIBLE
                    } else {
                        binding.llOutDetail.visibility = View.GONE
                    }
                } else {
                    binding.llOutDetail.visibility = View.GONE
                }

                // A null or negative positionCycle resets both the bar and the label to zero;
                // otherwise the progress bar gets the integer part while the label shows the value
                // as received followed by a percent sign.
                if (response.positionCycle != null && response.positionCycle!! >= 0) {
                    binding.sendProgress.progress = response.positionCycle!!.toInt()
                    binding.tvStationNumber.text = "${response.positionCycle}%"
                } else {
                    binding.sendProgress.progress = 0
                    binding.tvStationNumber.text = "0%"
                }
            }
        })
    }

    /**
     * Builds the bar chart from the product list; a null or empty list returns early and leaves
     * the chart as it was. Each item becomes one bar at x equal to its list index with height num,
     * or 0 when num is null.
     */
    private fun initNumberBar(productList: List<StatisticsItem>?) {
        if (productList == null || productList.isEmpty()) {
            return
        }
        val barEntries: ArrayList<BarEntry> = ArrayList<BarEntry>()
        var dates = ArrayList<String>()
        for (item in productList) {
            val y = item.num?.toFloat() ?: 0f
            item.date?.let {
                // Drops the first five characters of the date to form a shorter axis label.
                dates.add(it.substring(5))
            }
            val barEntry = BarEntry(productList.indexOf(item).toFloat(), y)
            barEntries.add(barEntry)
        }

        // Maps an x-axis value to its label by truncating to Int: with three labels, 2.0 gives
        // dates[2] while 3.0 or -1.0 gives an empty string.
        val formatter: IAxisValueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                return if (index < Integer.MAX_VALUE && index < dates.size && index >= 0) {
                    dates[index]
                } else {
                    ""
                }
            }
        }
        // Scaling, dragging and later all touch are turned off, so the chart is display only.
        binding.chart1.setScaleEnabled(false)
        binding.chart1.isDragEnabled = false
        binding.chart1.description.isEnabled = false
        binding.chart1.axisRight.isEnabled = false
        val barDataSet = BarDataSet(barEntries, "")
        val legend = binding.chart1.legend
        legend.isEnabled = false
        barDataSet.setDrawIcons(false)

        // Start and end colours are the same, so the gradient fill draws as one solid colour.
        val startColor = ColorUtils.string2Int("#5FA0FE")
        val endColor = ColorUtils.string2Int("#5FA0FE")
        val gradientFills = ArrayList<Fill>()
        gradientFills.add(Fill(startColor, endColor))
        barDataSet.fills = gradientFills
        val dataSets = java.util.ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        data.setDrawValues(false)
        // Bars sit one x unit apart, so a width of 0.4 leaves a 0.6 gap between neighbours.
        data.barWidth = 0.4f //设置自定义条形宽度
        binding.chart1.data = data
        val yAxisRight = binding.chart1.axisRight
        val yAxisLeft = binding.chart1.axisLeft
        // Pins the left axis at zero so bar heights are measured from zero.
        yAxisLeft.axisMinimum = 0f
        yAxisRight.isEnabled = false
        yAxisLeft.isEnabled = true
        val xAxis = binding.chart1.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setValueFormatter(formatter)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        binding.chart1.setTouchEnabled(false)
        // Redraws with the new data and axis settings.
        binding.chart1.invalidate()
    }

    /**
     * Only the children of the first record are used as the permission list; a missing record
     * list, an empty one or a null first element all count as no permissions.
     */
    private fun initOrderRight(it: RightsResponse) {
        isAdmin = "${it.isAdmin}"
        var childrenList: List<Children>? = null
        it.record?.let {
            if (it.isNotEmpty() && it[0] != null) {
                childrenList = it[0].children
            }
        }
        // With no permissions the empty page is shown, and its hint and back action depend on
        // isAdmin: "1" shows both, "0" shows only the hint, any other value hides both.
        if (childrenList == null || childrenList!!.isEmpty()) {
            binding.srlContainer.finishRefresh(200)
            hideDialogLoading()
            loadService.showCallback(HomeEmptyCallback::class.java)
            val loadLayout = loadService.getLoadLayout()
            if (isAdmin == "1") {
                loadLayout.findViewById<TextView>(R.id.tv_hint).setVisibility(View.VISIBLE)
                loadLayout.findViewById<TextView>(R.id.tv_hint).setText("请前往电脑端开通应用")
                loadLayout.findViewById<TextView>(R.id.tv_action_back).setVisibility(View.VISIBLE)
            } else if (isAdmin == "0") {
                loadLayout.findViewById<TextView>(R.id.tv_hint).setVisibility(View.VISIBLE)
                loadLayout.findViewById<TextView>(R.id.tv_hint).setText("请等待企业管理员为您分配任务")
                loadLayout.findViewById<TextView>(R.id.tv_action_back).setVisibility(View.GONE)
            } else {
                loadLayout.findViewById<TextView>(R.id.tv_hint).setVisibility(View.GONE)
                loadLayout.findViewById<TextView>(R.id.tv_action_back).setVisibility(View.GONE)
            }
            //测试环境显示切换外网 按钮
            if (HttpUtil.getBaseUrl().contains("dev") || HttpUtil.getBaseUrl()
                    .contains("sit") || HttpUtil.getBaseUrl().contains("uat")
            ) {
                // The role-change button appears when the base URL contains "dev", "sit" or "uat"
                // anywhere in it, and is hidden otherwise.
                loadLayout.findViewById<TextView>(R.id.tv_action_role_change).setVisibility(View.VISIBLE)
            }   else {
                loadLayout.findViewById<TextView>(R.id.tv_action_role_change).setVisibility(View.GONE)
            }
            // Returning here leaves llContent and the sections in whatever state they had.
            return@initOrderRight
        }
        // With permissions present the refresh ends without delay and LoadSir switches back to the
        // real content.
        binding.srlContainer.finishRefresh()
        hideDialogLoading()
        loadService.showSuccess()
        // Every section is hidden first, so one shown by an earlier refresh disappears if its code
        // is no longer in the list.
        binding.llContent.visibility = View.VISIBLE
        binding.llOrder.visibility = View.GONE
        binding.llTaskOut.visibility = View.GONE
        binding.llTaskSelf.visibility = View.GONE
        binding.llStation.visibility = View.GONE
        // Resetting before the loop means only the current list can grant the admin flag; if
        // getUserInfo returns null this and the later assignment do nothing.
        UserUtil.getUserInfo()?.isAppAdmin = "0" //先设置成非管理员
        // Each known code turns on its section: appOrderManage the order block, taskOpen both task
        // blocks, siteManage the station block, and assignWork sets the admin flag; unknown or
        // null codes are ignored.
        for (item in childrenList!!) {
            item.code?.let {
                if (it == "appOrderManage") {
                    binding.llOrder.visibility = View.VISIBLE
                }
                if (it == "taskOpen") {
                    binding.llTaskSelf.visibility = View.VISIBLE
                    binding.llTaskOut.visibility = View.VISIBLE
                }
                if (it == "siteManage") {
                    binding.llStation.visibility = View.VISIBLE
                }
                if (it == "assignWork") {
                    UserUtil.getUserInfo()?.isAppAdmin = "1"
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because LoadSir wraps binding.root and that wrapper is
        // the view returned.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.main_fragment_home, container, false
        )
        binding.srlContainer.setRefreshHeader(ClassicsHeader(context))
        binding.srlContainer.setEnableRefresh(true)
        //刷新
        binding.srlContainer.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                freshData()
            }
        })
        //外协进行中
        binding.flOutOpen.setOnClickListener(object : View.OnClickListener {
            // The outsourced and self procedure routes each take PROCEDURE_INDEX 0 or 1; the
            // report tiles and tvActionTaskOut pass 1, the open tiles and tvActionTaskSelf pass 0.
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_OUT")
                    .withInt("PROCEDURE_INDEX", 0)
                    .navigation()
            }
        })
        //外协上报
        binding.flOutReport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_OUT")
                    .withInt("PROCEDURE_INDEX", 1)
                    .navigation()
            }
        })
        //自己进行中
        binding.flSelfOpen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_SELF")
                    .withInt("PROCEDURE_INDEX", 0)
                    .navigation()
            }
        })
        //自己上报
        binding.flSelfReport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_SELF")
                    .withInt("PROCEDURE_INDEX", 1)
                    .navigation()
            }
        })
        //去订单
        binding.tvActionOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_MAIN")
                    .navigation()
            }
        })
        //外协去上报
        binding.tvActionTaskOut.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_OUT")
                    .withInt("PROCEDURE_INDEX", 1)
                    .navigation()
            }
        })
        //去工位
        binding.tvActionStation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/STATION_MAIN")
                    .navigation()
            }
        })
        //自己去工单
        binding.tvActionTaskSelf.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_MAIN_SELF")
                    .withInt("PROCEDURE_INDEX", 0)
                    .navigation()
            }
        })

        //空页面 layout loadsir view
        val loadSir = LoadSir.Builder()
            .addCallback(HomeEmptyCallback())
            .addCallback(LoadingCallback())
            .build()
        // Registering puts binding.root inside LoadSir's load layout, which can swap it for the
        // empty or loading callback.
        loadService = loadSir.register(binding.root)

        // Wires the empty page's buttons before freshData, so they are ready whenever a response
        // shows that page.
        initEmpty()
        freshData()
        // The load layout, not binding.root, must be returned so LoadSir's callbacks can appear in
        // place of the content.
        return loadService.getLoadLayout()
    }

    //空页面
    private fun initEmpty() {
        // The Transport runs against the empty callback's view and attaches the back, role-change
        // and retry actions.
        loadService.setCallBack(HomeEmptyCallback::class.java, object : Transport {
            override fun order(context: Context?, view: View) {
                view.findViewById<TextView>(R.id.tv_action_back)
                    .setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            ARouter.getInstance().build("/USER/USER_BACK_SERVE")
                                .navigation()
                        }
                    })
                //测试环境显示切换外网 按钮
                if (HttpUtil.getBaseUrl().contains("dev") || HttpUtil.getBaseUrl()
                        .contains("sit") || HttpUtil.getBaseUrl().contains("uat")
                ) {
                    view.findViewById<TextView>(R.id.tv_action_role_change)
                        .setOnClickListener(object : DebouncedOnClickListener() {
                            override fun onDebouncedClick(v: View) {
                                ARouter.getInstance().build("/USER/CHANGE_ROLE_WEB")
                                    .navigation()
                            }
                        })
                }
                view.findViewById<TextView>(R.id.tv_action)
                    .setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            // autoRefresh returns true only when it starts a refresh, which also
                            // fires the OnRefreshListener and so freshData; in that case the
                            // content is shown again and the hosting activity, cast to
                            // MainActivity, reloads its detail. Otherwise a short toast asks the
                            // user to retry.
                            if (binding.srlContainer.autoRefresh()) {
                                loadService.showSuccess()
                                (activity as MainActivity).viewModel.getDetail()
                            } else {
                                ToastUtils.showShort("请稍后再试")
                            }
                        }
                    })
            }
        })
    }

    /**
     * Delivered on the main thread, so freshData and the LiveData updates it triggers stay on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProcedureUpdateEvent) {
        freshData()
    }

    /**
     * Starts all four requests without waiting for one another; each result comes back through its
     * own LiveData observer in any order.
     */
    private fun freshData() {
        homeViewModel.getRights()
        homeViewModel.getStatisticsOrder()
        homeViewModel.getStatisticsProduct()
        homeViewModel.getStatisticsTask()
    }

    /**
     * onStart runs every time the fragment returns to the foreground, and the isRegistered check
     * stops a second register call, which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering in onDestroy keeps the subscription alive while the fragment is stopped, so
     * events still trigger freshData in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
