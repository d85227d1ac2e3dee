/*
 * Shows a paged list of station items in a pull-to-refresh container wrapped by a LoadSir load
 * layout, filled from the view model's live data. Pull-down calls getFirst and pull-up calls
 * getMore. Each page replaces the list (page 1) or is appended to it, and the wrapper then shows
 * either the empty callback or the content. The empty view's action button clears the empty state
 * and refreshes again. ProcedureUpdateEvents of type 0 or 1 reload from page 1.
 */
package com.zennovex.db1.order.ui.station

import android.content.Context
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
import com.zennovex.db1.common.base.BaseFragment
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.StationItem
import com.zennovex.db1.common.bean.order.StationsResponse
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderListFreshBinding
import com.zennovex.db1.order.ui.adapter.StationAdapter
import com.zennovex.db1.order.vm.StationListViewModel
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

open class StationListFragment : BaseFragment() {

    // data binding
    private lateinit var dataBinding: OrderListFreshBinding
    // adapter
    private val listData = mutableListOf<StationItem>()
    private val listAdapter = StationAdapter(listData)
    // vm
    private val stationListViewModel: StationListViewModel by lazy { ViewModelProvider(this).get(StationListViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here means events arrive from creation on; the isRegistered check in onStart
        // then prevents a second registration.
        EventBus.getDefault().register(this)
        // Only called once the fragment is started, after onCreateView has set dataBinding and
        // loadService.
        stationListViewModel.mListData.observe(this, object : Observer<StationsResponse?> {
            override fun onChanged(response: StationsResponse?) {
                // Done before the null check so a null response still stops both spinners.
                dataBinding.srlContainer.finishRefresh()
                dataBinding.srlContainer.finishLoadMore()
                // A null response leaves the list, the no-more flag and the empty state unchanged.
                if (response == null) {
                    return
                }
                if (response.current == 1) {
                    listData.clear()
                }
                // For example, current 2 with pages 2 disables load-more, and current 1 with pages
                // 0 does the same.
                if (response.current >= response.pages) {
                    dataBinding.srlContainer.setNoMoreData(true)
                } else {
                    dataBinding.srlContainer.setNoMoreData(false)
                }
                if (CollectionUtils.isNotEmpty(response.records)) {
                    // Null entries within a page are dropped, so the list holds only non-null
                    // items.
                    response.records?.let { listData.addAll(it.filterNotNull()) }
                }
                // Decided on the accumulated list rather than on this page: an empty page 2 keeps
                // the content visible if page 1 had items, while an empty page 1 shows the empty
                // view.
                if (listData.isEmpty()) {
                    loadService.showCallback(EmptyCallback::class.java)
                } else {
                    loadService.showSuccess()
                }
                // Redrawn in both cases so the adapter always matches the shared list.
                listAdapter.notifyDataSetChanged()

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = OrderListFreshBinding.inflate(inflater, container, false)
        dataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // 添加边缘间隔
        dataBinding.rvList.addItemDecoration(BlankDecoration(resources.getDimensionPixelSize(R.dimen.dp_15)))
        dataBinding.rvList.adapter = listAdapter
        // 监听下拉刷新与加载更多
        dataBinding.srlContainer.setRefreshHeader(ClassicsHeader(context))
        dataBinding.srlContainer.setRefreshFooter(ClassicsFooter(context))
        dataBinding.srlContainer.setEnableLoadMore(true)
        dataBinding.srlContainer.setEnableRefresh(true)
        dataBinding.srlContainer.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                stationListViewModel.getFirst()
            }
        })
        dataBinding.srlContainer.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                stationListViewModel.getMore()
            }
        })
        dataBinding.srlContainer.autoRefresh()
        // The root view is wrapped in a load layout, and the wrapper is returned as the fragment's
        // view so that callbacks such as the empty view can replace the content.
        loadService = LoadSir.getDefault().register(dataBinding.root)
        initEmpty()
        return loadService.loadLayout
    }

    /**
     * Wires the empty view's tv_action button to onReload. The Transport is applied to the empty
     * callback's own view, so the button is looked up there.
     */
    private fun initEmpty() {
        loadService.setCallBack(
            EmptyCallback::class.java,
            object : Transport {
                override fun order(
                    context: Context,
                    view: View
                ) {
                    val tvAction = view.findViewById<TextView>(R.id.tv_action)
                    tvAction.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onReload()
                        }
                    })
                }
            })
    }

    /**
     * The content is shown first so the refresh header inside it is visible; autoRefresh then
     * calls getFirst through the refresh listener.
     */
    private fun onReload() {
        loadService.showSuccess()
        dataBinding.srlContainer.autoRefresh()
    }

    override fun getViewModel(): BaseViewModel = stationListViewModel


    /**
     * Delivered on the main thread; only types 0 and 1 trigger a reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProcedureUpdateEvent) {
        if (event.type == 1 || event.type == 0)
            stationListViewModel.getFirst()
    }

    override fun onStart() {
        super.onStart()
        // The guard matters because onCreate has already registered this fragment, and EventBus
        // throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only on destroy, so events still reload the list while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
