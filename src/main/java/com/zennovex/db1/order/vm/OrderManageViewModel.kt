/*
 * Keeps a page number and a status filter, which are sent together to manageWorkOrder, and exposes
 * the list and delete results as LiveData. Lists load through getOrderFirst or getOrderMore: each
 * sets page and then calls the private getOrderList. Move-up, move-down and delete results are
 * announced on the default EventBus.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.event.OrderSortUpdateEvent
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.WorkOrderListResponse
import com.zennovex.db1.common.vm.BaseViewModel
import org.greenrobot.eventbus.EventBus

class OrderManageViewModel : BaseViewModel() {

    /**
     * Each fetched page is posted whole and replaces the last value, since nothing here merges
     * pages, so observers must append results when page is above 1.
     */
    private val mOrderListData: MutableLiveData<WorkOrderListResponse> = MutableLiveData()
    fun getMOrderListData(): MutableLiveData<WorkOrderListResponse> {
        return mOrderListData
    }

    private val mDeleteData: MutableLiveData<Any?> = MutableLiveData()
    fun getMDeleteData(): MutableLiveData<Any?> {
        return mDeleteData
    }

    private var page = 1


    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * status goes out with every list request, but changing it does not reload anything, so call
     * getOrderFirst afterwards to fetch from page 1.
     */
    private var status = 0

    fun getStatus(): Int {
        return status
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    /**
     * 工序位置下移
     */
    fun moveDownOrder(id: String) {
        submit({
            ApiService.orderApi.moveDownOrder(mapOf("ids" to id))
        }, {
            // Success only announces that the order sort changed; nothing is posted to LiveData.
            EventBus.getDefault().post(OrderSortUpdateEvent(1))
        }, showDialog = true)
    }

    /**
     * 工序位置上移
     */
    fun moveUpOrder(id: String) {
        submit({
            ApiService.orderApi.moveUpOrder(mapOf("ids" to id))
        }, {
            EventBus.getDefault().post(OrderSortUpdateEvent(1))
        }, showDialog = true)
    }

    /**
     * 获取订单列表
     */
    private fun getOrderList() {
        // requested keeps the page asked for, so a failure rolls back only if page hasn't changed
        // since: a load-more of page 3 that fails leaves 2, but a refresh to 1 in the meantime
        // stays 1. requested > 1 keeps a failed first page from dropping to 0.
        val requested = page
        submit({
            ApiService.orderApi.manageWorkOrder(page, status)
        }, {
            mOrderListData.postValue(it)
        }, {
            toastRes(it)
            if (requested > 1 && page == requested) page--
        }, {
            toastErr(it)
            if (requested > 1 && page == requested) page--
        }, showDialog = false)
    }

    /**
     * 加载更多
     */
    fun getOrderMore() {
        // Page is advanced before the request is sent, and a failed load-more moves it back, so
        // the next call asks for the same page again.
        page += 1
        getOrderList()
    }

    /**
     * 刷新
     */
    fun getOrderFirst() {
        page = 1
        getOrderList()
    }

    /**
     * 删除工序
     */
    fun deleteItem(id: String) {
        submit({
            ApiService.orderApi.remove(mapOf("ids" to id))
        }, {
            // Observers get the delete result first, then a ProcedureUpdateEvent tells other
            // listeners that procedures changed.
            mDeleteData.postValue(it)
            EventBus.getDefault().post(ProcedureUpdateEvent(1))
        })
    }
}
