/*
 * Loads the procedures for one process id through the inherited submit and posts the result to a
 * private MutableLiveData, exposed read-only as procedureListData so only this view model can
 * change it.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProceduresResponse
import com.zennovex.db1.common.vm.BaseViewModel

class ProcedureGroupAddViewModel: BaseViewModel() {
    private val mProcedureListData = MutableLiveData<ProceduresResponse>()
    val procedureListData: LiveData<ProceduresResponse> = mProcedureListData
    fun getProcedureList(processId: String) {
        submit({ ApiService.orderApi.listProcedure(processId) },{
            mProcedureListData.postValue(it)
        })
    }
}
