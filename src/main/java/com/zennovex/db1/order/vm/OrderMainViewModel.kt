/*
 * Runs a keyword search for work orders, always asking for page 1, and posts the result to
 * mOrderListData. Submit is called with showDialog off.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.WorkOrderListResponse
import com.zennovex.db1.common.vm.BaseViewModel

class OrderMainViewModel : BaseViewModel() {
    val mOrderListData = MutableLiveData<WorkOrderListResponse>()

    fun getOrderList(searchKey: String) {
        submit(
            {
                ApiService.orderApi.listWorkOrderWithKey(1, searchKey)
            }, {
                mOrderListData.postValue(it)
            }, showDialog = false
        )
    }
}
