/*
 * Wraps four order API calls about one procedure: each method passes a request lambda to the
 * inherited submit and, in the callback that receives the result, posts it to its own LiveData, so
 * observers can tell a detail load, an open, a cancel and a task update apart.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureDetailResponse
import com.zennovex.db1.common.bean.order.ProcedureOpenRequest
import com.zennovex.db1.common.vm.BaseViewModel

class ProcedureDetailViewModel :BaseViewModel(){
    val mData = MutableLiveData<ProcedureDetailResponse>()

    val mActionData = MutableLiveData<Any>()

    val mOpenData = MutableLiveData<ProcedureDetailResponse>()

    val mUpdateData = MutableLiveData<Any>()
    fun getDetail(id: String, recordId: String) {
        submit({ ApiService.orderApi.getProcedureDetail(id, recordId) },{
            mData.postValue(it)
        })
    }
    fun openProcedure(item: ProcedureOpenRequest) {
        submit({ ApiService.orderApi.openProcedure(item) },{
            mOpenData.postValue(it)
        })
    }
    fun postCancel(id: String, recordId: String) {
        submit({ ApiService.orderApi.openCancel(mapOf("recordId" to recordId, "id" to id)) },{
            mActionData.postValue(it)
        })
    }
    fun updateTask(recordId: String, operationCount: String) {
        // The recordId argument goes out under the key "id", while postCancel sends both ids under
        // their own keys.
        submit({ ApiService.orderApi.updateTask(mapOf("id" to recordId, "operationCount" to operationCount)) },{
            mUpdateData.postValue(it)
        })
    }
}
