/*
 * Loads one record's detail into mData and sends a cancel request whose result goes to
 * mActionData; both run through submit and post only on success.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureDetailResponse
import com.zennovex.db1.common.vm.BaseViewModel

class ReportDetailViewModel : BaseViewModel() {
    val mData = MutableLiveData<ProcedureDetailResponse>()
    val mActionData = MutableLiveData<Any>()

    fun getDetail(id: String) {
        submit({ ApiService.orderApi.getRecordDetail(id) }, {
            mData.postValue(it)
        })
    }

    fun postCancel(id: String, recordId: String) {
        // Both ids travel together as a two-entry map for openComplete.
        val dataMap = mapOf("recordId" to recordId, "id" to id)
        submit({ ApiService.orderApi.openComplete(dataMap) }, {
            mActionData.postValue(it)
        })
    }
}
