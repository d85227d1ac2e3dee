/*
 * Shows a paged list of task records in a pull-to-refresh container, filled from the view model's
 * live data. Pull-down calls getFirst and pull-up calls getMore. Each response page either
 * replaces the shared list (page 1) or is appended to it, and the footer's no-more state follows
 * the page counters. Tapping a row routes to a detail screen with the record id. A
 * ProcedureUpdateEvent of type 0 or 1 reloads from page 1, and the EventBus subscription lasts
 * from onStart to onDestroy.
 */
package com.zennovex.db1.order.ui.procedure.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseFragment
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.ProcedureTaskListResponse
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderListFreshBinding
import com.zennovex.db1.order.ui.adapter.ProcedureAdapter
import com.zennovex.db1.order.vm.RecordListViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordListFragment : BaseFragment(), OnPickedOneListener<TaskItem> {

    // adapter
    private val listData = mutableListOf<TaskItem>()
    private val listAdapter = ProcedureAdapter(listData)

    // data binding
    private lateinit var dataBinding: OrderListFreshBinding
    // vm
    private val recordListViewModel: RecordListViewModel by lazy { ViewModelProvider(this).get(RecordListViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment is detached or hosted by any activity other than
        // RecordListActivity; isSelf is copied before the first load, which autoRefresh in
        // onCreateView starts.
        val act = (activity ?: throw TypeCastException("null cannot be cast to non-null type com.zennovex.db1.order.ui.procedure.report.RecordListActivity")) as RecordListActivity
        recordListViewModel.isSelf = act.isSelf
        // The observer is bound to the fragment lifecycle, so it is only called once the fragment
        // is started, after onCreateView has set dataBinding.
        recordListViewModel.mListData.observe(this, object : Observer<ProcedureTaskListResponse> {
            override fun onChanged(response: ProcedureTaskListResponse) {
                // Page 1 replaces the list and later pages append: after a page-2 response the
                // list holds page 1 followed by page 2.
                if (response.current == 1) {
                    listData.clear()
                }
                // Both indicators are stopped because the response does not say whether a refresh
                // or a load-more requested it.
                dataBinding.srlContainer.finishRefresh()
                dataBinding.srlContainer.finishLoadMore()
                // For example, current 3 with pages 3 disables load-more; current 1 with pages 0
                // also counts as the last page.
                if (response.current >= response.pages) {
                    dataBinding.srlContainer.setNoMoreData(true)
                } else {
                    dataBinding.srlContainer.setNoMoreData(false)
                }
                // Null or empty records add nothing, but a page-1 response has already cleared the
                // list, so it ends up empty.
                if (CollectionUtils.isNotEmpty(response.records)) {
                    response.records?.let { listData.addAll(it) }
                }
                listAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = OrderListFreshBinding.inflate(inflater, container, false)
        dataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // 添加边缘间隔
        dataBinding.rvList.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_15)))
        // 子项点击
        listAdapter.setOnPickedOneListener(this)
        dataBinding.rvList.adapter = listAdapter
        // 监听下拉刷新与加载更多
        dataBinding.srlContainer.setRefreshHeader(ClassicsHeader(context))
        dataBinding.srlContainer.setRefreshFooter(ClassicsFooter(context))
        dataBinding.srlContainer.setEnableLoadMore(true)
        dataBinding.srlContainer.setEnableRefresh(true)
        dataBinding.srlContainer.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                recordListViewModel.getFirst()
            }
        })
        dataBinding.srlContainer.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                recordListViewModel.getMore()
            }
        })
        // Starts the first load through the refresh listener, which calls getFirst.
        dataBinding.srlContainer.autoRefresh()
        return dataBinding.root
    }

    override fun onPicked(bean: TaskItem) {
        ARouter.getInstance()
                .build("/ORDER_BASE/ORDER_REPORT_DETAIL")
                .withString("RECORD_ID", bean.id)
                .navigation()
    }

    override fun getViewModel(): BaseViewModel = recordListViewModel


    /**
     * MAIN thread mode delivers the event on the main thread, so the reload starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProcedureUpdateEvent) {
        // Other event types are ignored.
        if (event.type == 0 || event.type == 1)
            recordListViewModel.getFirst()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only on destroy, so events still trigger reloads while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
