/*
 * Pages through the station list without a loading dialog. getFirst restarts at page 1, getMore
 * asks for the next page, and each response goes to mListData, with null posted after a failure so
 * observers can stop waiting.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.StationsResponse
import com.zennovex.db1.common.vm.BaseViewModel

class StationListViewModel : BaseViewModel() {

    val mListData = MutableLiveData<StationsResponse>()
    var page = 1
    fun getList() {
        // The page being fetched is kept so that a failure only steps page back if no later call
        // has moved it, and page 1 is never decremented.
        val requested = page
        submit(action = {
            ApiService.orderApi.getStations(page)
        }, onSuccess = {
            mListData.postValue(it)
        }, onFail = {
            super.toastRes(it)
            if (requested > 1 && page == requested) page--
            mListData.postValue(null)
        }, onError = {
            super.toastErr(it)
            if (requested > 1 && page == requested) page--
            mListData.postValue(null)
        }, showDialog = false
        )
    }

    fun getMore() {
        // The page is advanced before the request, and a failed load moves it back to the last
        // loaded page.
        page++
        getList()
    }

    fun getFirst() {
        page = 1
        getList()
    }

}
