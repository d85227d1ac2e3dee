/*
 * Shows a paged, pull-to-refresh list of work orders for one status taken from the fragment
 * arguments, and opens an order's detail when a row is picked. The view model fetches pages. An
 * observer registered in onCreate merges each page into listData, which the adapter renders
 * directly, and sets the no-more-data and empty states. Pull-to-refresh, load-more, the empty
 * view's action button and two EventBus events all end in the view model's first-page or next-page
 * requests. EventBus registration happens in onStart and is removed in onDestroy.
 */
package com.zennovex.db1.order.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.zennovex.common.base.loadsir.EmptyCallback
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseFragment
import com.zennovex.db1.common.bean.event.OrderSortUpdateEvent
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderListFreshBinding
import com.zennovex.db1.order.ui.adapter.WorkOrderListAdapter
import com.zennovex.db1.order.vm.OrderListViewModel
import com.zennovex.db1.order.widget.OrderUtils
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class OrderListFragment : BaseFragment(), OnPickedOneListener<WorkOrder> {
    private lateinit var dataBinding: OrderListFreshBinding
    /**
     * The adapter holds this same list instance, so every change to it must be followed by a
     * notify call on listAdapter.
     */
    private val listData = ArrayList<WorkOrder>()//数据
    private val listAdapter = WorkOrderListAdapter(listData, this)//适配器
    private val orderViewModel by lazy {
        ViewModelProvider(this)[OrderListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 9 when there are no arguments or no such key. It is set here, before
        // onCreateView's autoRefresh starts the first request.
        orderViewModel.status = arguments?.getInt("PAGER_STATUS") ?: 9
        orderViewModel.mOrderListData.observe(this, Observer {
            // Both indicators are stopped on every emission, including a null one, so a failed or
            // empty response does not leave the header or footer spinning.
            dataBinding.srlContainer.finishRefresh()
            dataBinding.srlContainer.finishLoadMore()
            if (null == it) {
                return@Observer
            }
            // Page 1 replaces the rows and later pages append. For example, current=2 with pages=3
            // appends and keeps load-more on, while current=3 with pages=3 appends and turns it
            // off.
            if (it.current == 1) {//第一页
                listData.clear()
            }
            if (it.current >= it.pages) {//没有更多数据了
                dataBinding.srlContainer.setNoMoreData(true)
            } else {
                dataBinding.srlContainer.setNoMoreData(false)
            }
            if (CollectionUtils.isNotEmpty(it.records)) {
                it.records?.let { records -> listData.addAll(records) }
            }
            // The empty view depends on the accumulated list, not the page, so an empty later page
            // keeps the rows already shown.
            if (listData.isEmpty()) {
                loadService.showCallback(EmptyCallback::class.java)
            } else {
                loadService.showSuccess()
            }
            listAdapter.notifyDataSetChanged()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = OrderListFreshBinding.inflate(inflater, container, false)
        dataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rvList.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_10)))
        dataBinding.rvList.adapter = listAdapter
        dataBinding.srlContainer.setRefreshHeader(ClassicsHeader(context))
        dataBinding.srlContainer.setRefreshFooter(ClassicsFooter(context))
        dataBinding.srlContainer.setEnableLoadMore(true)
        dataBinding.srlContainer.setEnableRefresh(true)
        dataBinding.srlContainer.setOnRefreshListener(OnRefreshListener {
            // The list is cleared before the request, and the adapter is notified right away.
            listData.clear()
            listAdapter.notifyDataSetChanged()
            orderViewModel.getOrderFirst()
        })
        dataBinding.srlContainer.setOnLoadMoreListener(
            OnLoadMoreListener { orderViewModel.getOrderMore() })
        // Fires the refresh listener below, which loads page 1 as soon as the view is created.
        dataBinding.srlContainer.autoRefresh()
        loadService = LoadSir.getDefault().register(dataBinding.root)
        initEmpty()
        // Returns the LoadSir wrapper rather than the binding root, because register places the
        // root inside loadLayout so content and empty views can be swapped.
        return loadService.loadLayout
    }

    private fun initEmpty() {
        // Wires the empty view's action button to onReload.
        loadService.setCallBack(EmptyCallback::class.java
        ) { _, view ->
            view.findViewById<TextView>(R.id.tv_action).setOnClickListener {
                onReload()
            }
        }
    }

    fun onReload() {
        // Switches back to the content layout first, because the refresh header lives inside it.
        loadService.showSuccess()
        dataBinding.srlContainer.autoRefresh()
    }

    /**
     * 详情
     */
    override fun onPicked(bean: WorkOrder) {
        //详情
        OrderUtils.gotoOrderDetail(bean.id)
    }

    override fun getViewModel(): BaseViewModel? {
        return orderViewModel
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProcedureUpdateEvent) {//修改工序之后，刷新列表
        // Unlike the pull handler, this does not clear the list first. Rows are replaced once page
        // 1 arrives in the observer.
        orderViewModel.getOrderFirst()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderSortUpdateEvent) {//订单排序变更之后，刷新列表
        orderViewModel.getOrderFirst()
    }

    override fun onStart() {
        super.onStart()
        //注册event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消注册event bus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
