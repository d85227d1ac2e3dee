/*
 * Base screen for picking stations. onCreate binds two lists to adapters whose row clicks go to
 * this activity as View.OnClickListener, then asks the view model for the stations. Each loaded
 * response refills both lists, runs a subclass hook, reapplies the preselection from the intent
 * and refreshes the count on the save button. Subclasses implement onClick and work through
 * firstData, secondData and freshNumber.
 */
package com.zennovex.db1.order.ui.station

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.order.StationSelectItem
import com.zennovex.db1.common.bean.order.StationSelectListResponse
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityStationSelectBinding
import com.zennovex.db1.order.ui.adapter.StationSelectAdapter
import com.zennovex.db1.order.vm.StationAddViewModel
import com.zennovex.db1.order.widget.OrderUtils

/**
 * Station selection: two lists (positionList, otherList), a tap on a row going to the subclass's
 * onClick; the stations whose ids are in the extra PROCEDURE_STATION_SELECTED (comma-separated)
 * start selected.
 */
abstract class StationSelectActivity : BaseActivity(), View.OnClickListener {
    lateinit var dataBinding: OrderActivityStationSelectBinding
    /**
     * It is not set here; reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: StationSelectItem
    val firstData = mutableListOf<StationSelectItem>()
    val secondData = mutableListOf<StationSelectItem>()
    /**
     * Both adapters report clicks to this activity's onClick.
     */
    val firstAdapter = StationSelectAdapter(firstData, this)
    val secondAdapter = StationSelectAdapter(secondData, this)
    val viewModel: StationAddViewModel by lazy { ViewModelProvider(this).get(StationAddViewModel::class.java) }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.order_activity_station_select)
        dataBinding.tblBar.setOnLeftClickListener { finish() }
        dataBinding.rvFirst.layoutManager = LinearLayoutManager(this)
        dataBinding.rvFirst.adapter = firstAdapter
        dataBinding.rvSecond.layoutManager = LinearLayoutManager(this)
        dataBinding.rvSecond.adapter = secondAdapter
        viewModel.subscribeWorkStations().observe(this) { response ->
            initLastName(response)
            // The selection is rebuilt from the intent on every load, so choices made before a
            // reload are replaced.
            val selected = intent.getStringExtra("PROCEDURE_STATION_SELECTED").orEmpty().split(",")
            firstData.clear()
            secondData.clear()
            response.positionList?.let { firstData.addAll(it) }
            response.otherList?.let { secondData.addAll(it) }
            (firstData + secondData).forEach { it.isSelected = it.id in selected }
            // Section titles show only when both lists have stations.
            dataBinding.tvTitle1.visibility = if (firstData.isEmpty() || secondData.isEmpty()) View.GONE else View.VISIBLE
            dataBinding.tvTitle2.visibility = dataBinding.tvTitle1.visibility
            firstAdapter.notifyDataSetChanged()
            secondAdapter.notifyDataSetChanged()
            freshNumber()
        }
        // Starts the load whose result arrives through the observer above.
        viewModel.getStationList("")
    }

    /** Called after each list load, before the preselection is read from the intent. */
    open fun initLastName(response: StationSelectListResponse) {}

    /**
     * Counts selections across both lists; two selected stations give the save label followed by
     * (2).
     */
    fun freshNumber() {
        OrderUtils.fresh(dataBinding.tvSave, (firstData + secondData).count { it.isSelected })
    }
}
