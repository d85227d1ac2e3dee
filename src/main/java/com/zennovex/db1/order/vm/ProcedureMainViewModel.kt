/*
 * Fetches the first page of procedure tasks matching a search key and status, then posts the
 * response to mListData; it keeps no paging state.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureTaskListResponse
import com.zennovex.db1.common.vm.BaseViewModel

class ProcedureMainViewModel : BaseViewModel() {

    val mListData = MutableLiveData<ProcedureTaskListResponse>()


    /**
     * 获取列表
     */
    fun getList(searchKey: String, status: Int) {
        submit({
            ApiService.orderApi.listProcedure(1, searchKey, status)
        }, {
            mListData.postValue(it)
        }, showDialog = false)
    }

}
