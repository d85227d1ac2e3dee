/*
 * Shows a paged, pull-to-refresh list of work orders for a status taken from the launching intent,
 * and lets the user select, reorder or delete them. Refresh clears the local list and asks the
 * view model for the first page, and load-more asks for the next one. Each page arrives through an
 * observed LiveData, is appended to the list, and sets the no-more-data flag and the empty view.
 * Adapter item actions call back here, change the shared list in place and send the matching
 * request to the view model. A delete result refreshes the list, posts an update event and closes
 * the screen.
 */
package com.zennovex.db1.order.ui.order

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.base.loadsir.EmptyCallback
import com.zennovex.common.dialog.DialogConfirm
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.common.router.ORDER_ARRANGEMENT
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityArrangementBinding
import com.zennovex.db1.order.ui.adapter.OrderArrangementItemAction
import com.zennovex.db1.order.ui.adapter.OrderArrangementListAdapter
import com.zennovex.db1.order.vm.OrderManageViewModel
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus

@Route(path = ORDER_ARRANGEMENT)
class OrderManageActivity : BaseActivity(), OnPickedOneListener<WorkOrder>, OrderArrangementItemAction {

    private lateinit var dataBinding: OrderActivityArrangementBinding
    /**
     * The adapter is built on this same list object, so in-place changes followed by
     * notifyDataSetChanged update the rows. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private var listData: MutableList<WorkOrder> = mutableListOf()
    private val listAdapter = OrderArrangementListAdapter(listData, this)
    private val orderViewModel: OrderManageViewModel by lazy {
        ViewModelProvider(this).get(OrderManageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_arrangement)
        val tblBar = dataBinding.tblBar
        tblBar.setTitle(getString(R.string.order_manage_title), TitleBarLayout.POSITION.MIDDLE)
        tblBar.setOnLeftClickListener { finish() }

        // Falls back to status 0 when the extra is missing. It is set before the first autoRefresh
        // so that the first request uses it.
        orderViewModel.setStatus(intent.getIntExtra("ORDER_STATUS", 0))

        // Two observers are registered on this delete stream. Both run on each result: this one
        // reloads the list, and the later one posts the event and finishes the activity.
        orderViewModel.getMDeleteData().observe(this, {
            dataBinding.includeList.srlContainer.autoRefresh()
        })
        // 监听数据结果
        orderViewModel.getMOrderListData().observe(this, {
            // Both spinners are stopped because the same stream answers refresh and load-more.
            dataBinding.includeList.srlContainer.finishRefresh()
            dataBinding.includeList.srlContainer.finishLoadMore()
            // Load-more is turned off once the current page reaches the page count. For example,
            // current 3 of 3 pages means there is no more data.
            if (it.current >= it.pages) {
                dataBinding.includeList.srlContainer.setNoMoreData(true)
            } else {
                dataBinding.includeList.srlContainer.setNoMoreData(false)
            }
            // Records are appended, not replaced. Page 1 still ends up alone in the list because
            // the refresh listener clears the list first.
            if (CollectionUtils.isNotEmpty(it.records)) {
                it.records?.let { records -> listData.addAll(records) }
            }
            if (listData.isEmpty()) {
                loadService.showCallback(EmptyCallback::class.java)
            } else {
                // On the first page the top row is marked selected, so there is a default pick.
                // This only runs when the list is not empty.
                if (it.current == 1) {
                    listData[0].selected = true
                }
                loadService.showSuccess()
                listAdapter.notifyDataSetChanged()
            }

        })
        dataBinding.includeList.rvList.layoutManager = LinearLayoutManager(this)
        dataBinding.includeList.rvList.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_10)))

        dataBinding.includeList.rvList.adapter = listAdapter

        dataBinding.includeList.srlContainer.setRefreshHeader(ClassicsHeader(this))
        dataBinding.includeList.srlContainer.setRefreshFooter(ClassicsFooter(this))
        dataBinding.includeList.srlContainer.setEnableLoadMore(true)//开启加载功能
        dataBinding.includeList.srlContainer.setEnableRefresh(true)
        dataBinding.includeList.srlContainer.setOnRefreshListener {
            // The list is cleared and the adapter notified before the request, so old rows
            // disappear and the new first page lands in an empty list.
            listData.clear()
            listAdapter.notifyDataSetChanged()
            orderViewModel.getOrderFirst()
        }
        dataBinding.includeList.srlContainer.setOnLoadMoreListener {
            orderViewModel.getOrderMore()
        }
        dataBinding.includeList.srlContainer.autoRefresh()
        initEmpty()

        orderViewModel.getMDeleteData().observe(this, {
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
            ToastUtils.showShort("删除成功")
            this.finish()
        })
    }

    private fun initEmpty() {
        loadService = LoadSir.getDefault().register(dataBinding.includeList.llContent)
        // Fills the empty view with a hint, and its action button reloads through onReload.
        loadService.setCallBack(EmptyCallback::class.java) { _, view: View ->
            val hint = view.findViewById<TextView>(R.id.tv_hint)
            hint.text = "~ 当前状态下无待调整的工单 ~"
            val action = view.findViewById<TextView>(R.id.tv_action)
            action.setOnClickListener { onReload() }
        }
    }

    /**
     * Hides the empty view and starts the refresh cycle again.
     */
    fun onReload() {
        loadService.showSuccess()
        dataBinding.includeList.srlContainer.autoRefresh()
    }

    /**
     * Clears every selected flag and sets it only on rows whose id equals the picked order's id.
     */
    override fun onPicked(bean: WorkOrder) {
        for (order in listData) {
            if (order.selected) {
                order.selected = false
            }
            if (order.id == bean.id) {
                order.selected = true
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun getViewModel(): BaseViewModel {
        return orderViewModel
    }

    override fun onDelete(bean: WorkOrder, position: Int) {
        DialogConfirm.showConfirmDialog(this, "确认删除工单\n" + bean.workOrderNo, "删除", object : DialogConfirm.IDialogActionListener {
            override fun yes() {
                // An order with a null id sends no request. The list itself is not changed here;
                // the delete observers handle the outcome.
                bean.id?.let { orderViewModel.deleteItem(it) }
            }

            override fun no() {

            }
        })
    }

    /**
     * The top row cannot move up. The request sends the id of the row above, a comma, then this
     * row's id. For example, position 2 sends the ids of rows 1 and 2. The swap is applied locally
     * without waiting for a reply.
     */
    override fun onMoveUp(bean: WorkOrder, position: Int) {
        if (position == 0) {
            return
        }
        orderViewModel.moveUpOrder(listData[position - 1].id + "," + listData[position].id)
        listData.add(position - 1, listData.removeAt(position))
        listAdapter.notifyDataSetChanged()
    }

    /**
     * The last row cannot move down. Position 0 sends the ids of rows 0 and 1, then moves row 0 to
     * index 1.
     */
    override fun onMoveDown(bean: WorkOrder, position: Int) {
        if (position == listData.size - 1) {
            return
        }
        orderViewModel.moveDownOrder(listData[position].id + "," + listData[position + 1].id)
        listData.add(position + 1, listData.removeAt(position))
        listAdapter.notifyDataSetChanged()
    }
}
