/*
 * Loads the procedure group list through listProcedureGroup and exposes it as read-only LiveData.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureGroupResponse
import com.zennovex.db1.common.vm.BaseViewModel

class ProcedureAddViewModel : BaseViewModel() {

    private val mGroupListData = MutableLiveData<ProcedureGroupResponse>()
    /**
     * Stays empty until getGroupList succeeds, and each later success replaces the value.
     */
    val groupListData: LiveData<ProcedureGroupResponse> = mGroupListData

    /**
     * 获取组列表
     */
    fun getGroupList() {
        submit({
            ApiService.orderApi.listProcedureGroup()
        }, {
            mGroupListData.postValue(it)
        })
    }
}
