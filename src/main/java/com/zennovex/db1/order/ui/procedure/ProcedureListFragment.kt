/*
 * Shows a paged, pull-to-refresh list of task items whose contents come from a
 * ProcedureListViewModel observed through its mListData LiveData. Pulling down or tapping the
 * empty view's button calls getFirst, and scrolling to the end calls getMore. Each response is
 * merged into listData, which the adapter holds by reference: a response with current 1 replaces
 * the rows, later ones append, and current >= pages stops further loading. LoadSir wraps the
 * layout to switch between the list and an empty view, and ProcedureUpdateEvents of type 0 or 1
 * from EventBus also call getFirst. Picking an item that has a recordId routes to the detail
 * screen.
 */
package com.zennovex.db1.order.ui.procedure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.zennovex.common.base.loadsir.EmptyCallback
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
import com.zennovex.db1.order.vm.ProcedureListViewModel
import com.zennovex.db1.order.widget.OrderUtils
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProcedureListFragment : BaseFragment(), OnPickedOneListener<TaskItem> {
    private lateinit var dataBinding: OrderListFreshBinding
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll and never
     * reassigned; notifyDataSetChanged then redraws it.
     */
    private val listData = mutableListOf<TaskItem>()
    private val listAdapter = ProcedureAdapter(listData)
    /**
     * Lazy, so ViewModelProvider first runs in onCreate once the fragment is attached; the view
     * model is scoped to this fragment.
     */
    private val procedureViewModel: ProcedureListViewModel by lazy {
        ViewModelProvider(this)[ProcedureListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager status defaults to FLAG_SELF_OPEN when no arguments or no "PAGER_STATUS" entry
        // are given.
        procedureViewModel.status = this.arguments?.getInt("PAGER_STATUS") ?: OrderUtils.FLAG_SELF_OPEN
        LogUtils.e("viewModel.status", procedureViewModel.status)
        // The observer reads dataBinding, which is set in onCreateView; LiveData delivers only
        // once the owner is started, which comes after the view exists.
        procedureViewModel.mListData.observe(this, object : Observer<ProcedureTaskListResponse?> {
            override fun onChanged(response: ProcedureTaskListResponse?) {
                // Both indicators are finished on every delivery, including a null one, so neither
                // stays spinning whichever gesture started the request.
                dataBinding.srlContainer.finishRefresh()
                dataBinding.srlContainer.finishLoadMore()
                if (response == null) {
                    return
                }
                // Page 1 means a fresh load, so after three loaded pages a refresh drops all old
                // rows before page 1 is added.
                if(response.current == 1) {
                    listData.clear()
                }
                // With current 3 and pages 3, load-more is turned off; with current 2 of 3 it is
                // turned back on after a refresh that had reached the end.
                if (response.current >= response.pages) {
                    dataBinding.srlContainer.setNoMoreData(true)
                } else {
                    dataBinding.srlContainer.setNoMoreData(false)
                }

                if (CollectionUtils.isNotEmpty(response.records)) {
                    response.records?.let { listData.addAll(it) }
                }
                // The check runs on the merged list, so an empty later page keeps the earlier rows
                // on screen.
                if(listData.isEmpty()) {
                    loadService.showCallback(EmptyCallback::class.java)
                }else {
                    loadService.showSuccess()
                }
                listAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dataBinding = OrderListFreshBinding.inflate(inflater, container, false)
        dataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rvList.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_15)))
        dataBinding.rvList.adapter = listAdapter
        dataBinding.srlContainer.setRefreshHeader(ClassicsHeader(context))
        dataBinding.srlContainer.setRefreshFooter(ClassicsFooter(context))
        dataBinding.srlContainer.setEnableLoadMore(true)
        dataBinding.srlContainer.setEnableRefresh(true)
        dataBinding.srlContainer.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                procedureViewModel.getFirst()
            }
        })
        dataBinding.srlContainer.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                procedureViewModel.getMore()
            }
        })
        // autoRefresh shows the header and fires onRefresh, so the first load goes through
        // getFirst like a manual pull.
        dataBinding.srlContainer.autoRefresh()

        val sir = LoadSir.getDefault()
        // register wraps the root in a load layout, and that layout, not the binding root, must be
        // returned as the fragment's view.
        loadService = sir.register(dataBinding.root)
        initEmpty()
        return loadService.getLoadLayout()
    }

    // The empty view's action button reloads the list
    private fun initEmpty() {
        loadService.setCallBack(EmptyCallback::class.java, object : Transport {
            override fun order(context: Context?, view: View) {
                view.findViewById<TextView>(R.id.tv_action).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View) {
                        this@ProcedureListFragment.onReload()
                    }
                })
            }
        })
    }
    fun onReload() {
        // The list is shown again before autoRefresh so the header is visible; the observer then
        // chooses success or empty again.
        loadService.showSuccess()
        dataBinding.srlContainer.autoRefresh()
    }

    override fun onPicked(bean: TaskItem) {
        // Items without a recordId are only logged and do not navigate.
        if(bean.recordId.isNullOrEmpty()) {
            LogUtils.e("onPicked ProcedureListFragment record..null.")
        }else {
            LogUtils.e("onPicked ProcedureListFragment record...")
            // Both the item's id and its recordId are passed as route extras.
            ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                .withString("PROCEDURE_ID", bean.id)
                .withString("RECORD_ID", bean.recordId).navigation()
        }
    }

    override fun getViewModel(): BaseViewModel {
        return procedureViewModel
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProcedureUpdateEvent) {
        // Only event types 0 and 1 reload from the first page; all other types are ignored.
        if(event.type == 1
            || event.type == 0) {
            procedureViewModel.getFirst()
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps a repeated onStart from registering twice, which EventBus refuses with
        // an exception; registration lasts until onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard mirrors the one in onStart, so unregister is only called when registration
        // actually happened.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
