/*
 * Pages through the procedures of the station held in id, posting each response to mListData. A
 * failed load shows a toast and posts nothing.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.StationProcedureResponse
import com.zennovex.db1.common.vm.BaseViewModel

class StationProcedureViewModel : BaseViewModel() {

    val mListData = MutableLiveData<StationProcedureResponse>()
    var page = 1
    var id = ""
    fun getList() {
        // For example, if getMore moves page to 3 and that load fails, page goes back to 2 unless
        // another call changed it meanwhile.
        val requested = page
        submit(action = {
            ApiService.orderApi.getStationProcedure(id, page)
        }, onSuccess = {
            mListData.postValue(it)
        }, onFail = {
            super.toastRes(it)
            if (requested > 1 && page == requested) page--
        }, onError = {
            super.toastErr(it)
            if (requested > 1 && page == requested) page--
        }, showDialog = false
        )
    }

    fun getMore() {
        page++
        getList()
    }

    fun getFirst() {
        page = 1
        getList()
    }

}
