package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ProcedureTaskListResponse
import com.zennovex.db1.common.vm.BaseViewModel

class RecordListViewModel : BaseViewModel() {
    val mListData = MutableLiveData<ProcedureTaskListResponse>()
    var page = 1
    var isSelf = 1

    fun getList() {
        val requested = page
        // Paged list loads run without the loading indicator
        submit({ ApiService.orderApi.getRecords(page, isSelf) }, {
            mListData.postValue(it)
        }, {
            toastRes(it)
            if (requested > 1 && page == requested) page--
        }, {
            toastErr(it)
            if (requested > 1 && page == requested) page--
        }, showDialog = false)
    }

    fun getMore() {
        // The page advances before the request, so the response belongs to the new page number;
        // a failed request moves it back.
        page++
        getList()
    }

    fun getFirst() {
        // Resets to the first page so the next response replaces the list.
        page = 1
        getList()
    }
}
