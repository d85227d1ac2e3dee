/*
 * Shows a searchable, paged list of work orders and opens an order's detail page when one is
 * picked. Pull-to-refresh clears the shared list and asks OrderListViewModel for the first page,
 * and load-more asks it for the next page. Every response arrives through the observed
 * mOrderListData, which appends the records and ends both spinners. The search box only stores the
 * key in the view model and triggers a refresh, so searching and refreshing share one path.
 * ProcedureUpdateEvent messages also trigger a refresh on the main thread while the activity is
 * registered with EventBus, between onCreate and onDestroy.
 */
package com.zennovex.db1.order.ui.order

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.common.widget.CustomSearchEditText
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.common.bean.order.WorkOrderListResponse
import com.zennovex.db1.common.router.ORDER_WORK_SEARCH
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivitySearchBinding
import com.zennovex.db1.order.ui.adapter.WorkOrderListAdapter
import com.zennovex.db1.order.vm.OrderListViewModel
import com.zennovex.db1.order.widget.OrderUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单
 */
@Route(path = ORDER_WORK_SEARCH)
class OrderSearchActivity : BaseActivity(), OnPickedOneListener<WorkOrder> {

    private lateinit var dataBinding: OrderActivitySearchBinding

    /**
     * Backing list owned here and handed to the adapter as the same instance. Clearing or
     * appending to it and then calling notifyDataSetChanged is how the screen's rows change.
     */
    private val listData = mutableListOf<WorkOrder>()
    private val listAdapter = WorkOrderListAdapter(listData, this)

    private val orderListViewModel by lazy {
        ViewModelProvider(this).get(OrderListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_search)

        // Guarded so that registering cannot happen twice, since EventBus throws when a subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        dataBinding.pageTitleLeftIcon.setOnClickListener { finish() }

        //数据监听
        orderListViewModel.mOrderListData.observe(this, Observer<WorkOrderListResponse> {
            // Both finish calls run first, even for a null response, so neither the refresh header
            // nor the load-more footer keeps spinning.
            dataBinding.srlContainer.finishRefresh()
            dataBinding.srlContainer.finishLoadMore()
            if (it == null) {
                ToastUtils.showShort("数据错误")
                return@Observer
            }
            // The footer stops offering pages once the current page reaches the page count. For
            // example, page 3 of 3 sets no-more-data, while page 2 of 3 clears it so load-more
            // works again.
            if (it.current >= it.pages) {
                dataBinding.srlContainer.setNoMoreData(true)
            } else {
                dataBinding.srlContainer.setNoMoreData(false)
            }
            // Records are always appended and never replace the list. A fresh result set relies on
            // the refresh listener having already cleared listData.
            if (CollectionUtils.isNotEmpty(it.records))
                it.records?.let { records -> listData.addAll(records) }
            listAdapter.notifyDataSetChanged()
        })

        //布局管理器
        dataBinding.rvList.layoutManager = LinearLayoutManager(this)

        //item间距
        dataBinding.rvList.addItemDecoration(
            BlankDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.dp_10
                )
            )
        )

        dataBinding.rvList.adapter = listAdapter

        dataBinding.srlContainer.setRefreshHeader(ClassicsHeader(this))
        dataBinding.srlContainer.setRefreshFooter(ClassicsFooter(this))
        //下拉刷新
        dataBinding.srlContainer.setEnableLoadMore(true)
        dataBinding.srlContainer.setEnableRefresh(true)

        dataBinding.srlContainer.setOnRefreshListener {
            // Clearing before the request keeps the first page from being appended after rows from
            // the previous search.
            listData.clear()
            listAdapter.notifyDataSetChanged()
            orderListViewModel.getOrderFirst()
        }

        dataBinding.srlContainer.setOnLoadMoreListener {
            orderListViewModel.getOrderMore()
        }

        dataBinding.tvSearch.setClickListener(object : CustomSearchEditText.ClickListener {
            override fun onClear() {
                // Clearing the box resets the key and reruns the refresh path, which drops the
                // current rows before fetching.
                orderListViewModel.searchKey = ""
                dataBinding.srlContainer.autoRefresh()
            }

            override fun onSearch(text: String) {
                orderListViewModel.searchKey = text
                dataBinding.srlContainer.autoRefresh()
            }
        })
    }


    override fun onPicked(bean: WorkOrder) {
        OrderUtils.gotoOrderDetail(bean.id)
    }

    override fun getViewModel(): BaseViewModel {
        return orderListViewModel
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    //监听状态变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProcedureUpdateEvent) {
        // Only event types 1 and 0 reload the list; any other type is ignored.
        if (event.type == 1 || event.type == 0) {
            dataBinding.srlContainer.autoRefresh()
        }
    }

}
