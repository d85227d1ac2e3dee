package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.WorkOrderListResponse
import com.zennovex.db1.common.vm.BaseViewModel

class OrderListViewModel : BaseViewModel() {
    val mOrderListData = MutableLiveData<WorkOrderListResponse>()
    /**
     * Pages start at 1; getOrderFirst resets to this value.
     */
    var page: Int = 1

    var status: Int = 0

    var searchKey: String = ""

    fun getOrderList() {
        val requested = page
        submit({
            // Without a search key the list is filtered by status instead
            if (searchKey.isEmpty())
                ApiService.orderApi.listWorkOrder(page, status)
            else
                ApiService.orderApi.listWorkOrderWithKey(page, searchKey)
        }, {
            mOrderListData.postValue(it)
        }, {
            super.toastRes(it)
            if (requested > 1 && page == requested) page--
            // Null marks a failed load so the list can stop refreshing or loading more.
            mOrderListData.postValue(null)
        }, {
            super.toastErr(it)
            if (requested > 1 && page == requested) page--
            mOrderListData.postValue(null)
        }, false)
    }

    fun getOrderMore() {
        // The page is raised before the request, so the next page is fetched; a failed request
        // lowers it again.
        page++
        getOrderList()
    }

    fun getOrderFirst() {
        page = 1
        getOrderList()
    }
}
