/*
 * Shows a paged, pull-to-refresh list of procedures for the station given by the STATION_ID extra.
 * Refresh and load-more gestures ask StationProcedureViewModel for the first or next page. Each
 * page comes back through its mListData LiveData, and the observer merges it into listData, the
 * list the adapter also uses. The observer then switches LoadSir between the empty and content
 * states. If the extras or the layout cannot be set up, onCreate sends the user to the main screen
 * and stops.
 */
package com.zennovex.db1.order.ui.station

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.zennovex.common.base.loadsir.EmptyCallback
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.StationProcedure
import com.zennovex.db1.common.bean.order.StationProcedureResponse
import com.zennovex.db1.common.router.STATION_PROCEDURE
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityStationProcedureBinding
import com.zennovex.db1.order.ui.adapter.StationProcedureAdapter
import com.zennovex.db1.order.vm.StationProcedureViewModel
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

@Route(path = STATION_PROCEDURE)
class StationProcedureActivity: BaseActivity() {

    /**
     * 报工工序详情
     */

    private lateinit var dataBinding: OrderActivityStationProcedureBinding
    /**
     * The adapter is given this same list instance, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val listData : MutableList<StationProcedure> = mutableListOf()
    private val listAdapter = StationProcedureAdapter(listData)

    private final val stationProcedureViewModel by lazy {
        ViewModelProvider(this).get(StationProcedureViewModel::class.java)
    }
    override fun getViewModel(): BaseViewModel = stationProcedureViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A missing STATION_ID makes !! throw, which lands in the catch; nothing below it is
            // then set up.
            stationProcedureViewModel.id = intent.getStringExtra("STATION_ID")!!
            dataBinding = DataBindingUtil.setContentView(this,R.layout.order_activity_station_procedure)
            dataBinding.tblBar.setTitle(intent.getStringExtra("STATION_NAME"), TitleBarLayout.POSITION.MIDDLE)
            dataBinding.tblBar.setOnLeftClickListener{
                finish()
            }
        } catch (e : Exception){
            UserUtil.jumpToMain()
            // Returning here skips the observer and list setup, which need dataBinding, and it may
            // not be initialised.
            return
        }

        stationProcedureViewModel.mListData.observe(this, Observer<StationProcedureResponse> {
            // Both indicators stop before the null check, so a null response still ends the
            // spinner.
            dataBinding.includeList.srlContainer.finishRefresh()
            dataBinding.includeList.srlContainer.finishLoadMore()
            if (it == null){
                return@Observer
            }
            // 成功
            if (it.current == 1){
                listData.clear()
            }
            // For example, current 3 with pages 3 turns off load-more, and so does current 1 with
            // pages 0.
            if (it.current >= it.pages){
                dataBinding.includeList.srlContainer.setNoMoreData(true)
            }
            if (CollectionUtils.isNotEmpty(it.recordList)){
                it.recordList?.let { records -> listData.addAll(records) }
            }
            // The check uses the merged list, not the new page, so an empty later page still
            // leaves the earlier rows on screen.
            if (listData.isEmpty()){
                loadService.showCallback(EmptyCallback::class.java)
            } else {
                loadService.showSuccess()
                listAdapter.notifyDataSetChanged()
            }
        })

        dataBinding.includeList.rvList.layoutManager = LinearLayoutManager(this)
        dataBinding.includeList.rvList.addItemDecoration(BlankDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_10)))
        dataBinding.includeList.rvList.adapter = listAdapter

        dataBinding.includeList.srlContainer.setRefreshHeader(ClassicsHeader(this))
        dataBinding.includeList.srlContainer.setRefreshFooter(ClassicsFooter(this))
        dataBinding.includeList.srlContainer.setEnableLoadMore(true)
        dataBinding.includeList.srlContainer.setEnableRefresh(true)
        // The list is cleared at once so stale rows vanish while the first page is fetched again.
        dataBinding.includeList.srlContainer.setOnRefreshListener {
            listData.clear()
            listAdapter.notifyDataSetChanged()
            stationProcedureViewModel.getFirst()
        }
        dataBinding.includeList.srlContainer.setOnLoadMoreListener {
            stationProcedureViewModel.getMore()
        }
        // Triggers the refresh listener above, which makes the first getFirst request.
        dataBinding.includeList.srlContainer.autoRefresh()

        initEmpty()

    }

    private fun initEmpty() {
        // loadService is assigned here, after the observer that uses it has been registered; the
        // observer only reaches it when a response arrives.
        loadService = LoadSir.getDefault().register(dataBinding.includeList.llContent)
        // The empty page's tv_action button is wired to onReload each time that callback view is
        // set up.
        loadService.setCallBack(EmptyCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.tv_action)
                    .setOnClickListener { onReload() }
        }
    }

    /**
     * Shows the content view again, then autoRefresh runs the refresh listener, which clears the
     * list and fetches page 1.
     */
    fun onReload() {
        loadService.showSuccess()
        dataBinding.includeList.srlContainer.autoRefresh()
    }
}
