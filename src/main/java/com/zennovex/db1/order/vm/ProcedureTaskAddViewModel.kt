/*
 * Fetches procedure groups through the order API and publishes them as LiveData, and sends
 * procedure save requests; both calls run through the base submit helper, which takes the request
 * as its action plus a success callback.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureGroupResponse
import com.zennovex.db1.common.bean.order.ProcedureSaveRequest
import com.zennovex.db1.common.vm.BaseViewModel

class ProcedureTaskAddViewModel : BaseViewModel() {

    /**
     * Written only here; callers read it through groupListData.
     */
    private val mGroupListData = MutableLiveData<ProcedureGroupResponse>()
    val groupListData: LiveData<ProcedureGroupResponse>
        get() = mGroupListData

    fun getProcedureDetail() {
        submit(
            action = {
                ApiService.orderApi.listProcedureGroup()
            },
            onSuccess = {
                mGroupListData.postValue(it)
            })

    }

    fun saveProcedure(request: ProcedureSaveRequest) {
        submit(action = {
            ApiService.orderApi.saveProcedure(request)
        }, onSuccess = {

        })
    }
}
