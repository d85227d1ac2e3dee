/*
 * Loads the work-station lists and adds new stations through the order API, publishing results on
 * LiveData that callers read through the two subscribe methods. Lookups post the filtered
 * response, and each add posts true on success or false on failure.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.StationSelectListResponse
import com.zennovex.db1.common.vm.BaseViewModel

class StationAddViewModel : BaseViewModel() {

    private val workStations = MutableLiveData<StationSelectListResponse>()
    private val addResult = MutableLiveData<Boolean>()

    fun subscribeWorkStations(): LiveData<StationSelectListResponse> = workStations
    fun subscribeAddResult(): LiveData<Boolean> = addResult

    /** All stations, each list kept to the names that contain [key]. */
    fun getStationList(key: String) {
        // The response lists are trimmed in place before posting. A null list is skipped, a null
        // name counts as empty, and an empty key keeps every station.
        submit(action = {
            ApiService.orderApi.listAllWorkStations()
        }, onSuccess = {
            listOf(it.positionList, it.otherList).forEach { l -> l?.retainAll { s -> s.positionName.orEmpty().contains(key) } }
            workStations.postValue(it)
        })
    }

    fun addWorkStation(name: String) {
        // The add call returns no data, so success is reported through the empty-data callback
        submit(action = {
            ApiService.orderApi.addWorkStation(mapOf("positionName" to name))
        }, onFail = {
            addResult.postValue(false)
        }, justCode = true, onSuccessNoData = {
            addResult.postValue(true)
        })
    }
}
