/*
 * Loads the candidate and current executors for a record and sends executor updates, publishing
 * each server result through its own LiveData. Every call goes through submit, whose second lambda
 * posts the response, so observers of listData, currentData and mUpdateData receive the data.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.ExecutorCurrentListResponse
import com.zennovex.db1.common.bean.order.ExecutorSelectListResponse
import com.zennovex.db1.common.bean.user.UserItem
import com.zennovex.db1.common.vm.BaseViewModel

/**
 * 分派执行人
 */
class ExecutorListViewModel: BaseViewModel() {
    val listData = MutableLiveData<ExecutorSelectListResponse>()
    val currentData = MutableLiveData<List<UserItem>>()
    val mUpdateData = MutableLiveData<Any>()

    fun getMemberList(id: String) {
        submit({
            // An empty id asks for all persons; otherwise the candidate list is fetched for that
            // recordId.
            if (id.isEmpty())
                ApiService.orderApi.listPersonAll()
            else
                ApiService.orderApi.listPersonAdd(mapOf("recordId" to id))
        }, {
            listData.postValue(it)
        })
    }

    /**
     * A null userList becomes an empty list, so currentData always receives a list of UserItem
     * wrappers.
     */
    fun getCurrentList(recordId: String) {
        submit({
            ApiService.orderApi.listPersonCurrent(mapOf("recordId" to recordId))
        }, { it: ExecutorCurrentListResponse ->
            currentData.postValue(it.userList.orEmpty().map { v -> UserItem(v)})
        })
    }

    /**
     *  更新执行人
     */
    fun updateTask(recordId: String, practicalUserIds: String, practicalUserNames: String) {
        // Drops one trailing comma from each string, e.g. "5,9," becomes "5,9"; an empty string,
        // or one without a trailing comma, is sent unchanged.
        val trimmedIds = if (practicalUserIds.endsWith(",")) {
            practicalUserIds.substring(0, practicalUserIds.length - 1)
        } else {
            practicalUserIds
        }

        val trimmedNames = if (practicalUserNames.endsWith(",")) {
            practicalUserNames.substring(0, practicalUserNames.length - 1)
        } else {
            practicalUserNames
        }
        submit({
            ApiService.orderApi.updateTask(mapOf("id" to recordId, "practicalUserNames" to trimmedNames, "practicalUserIds" to trimmedIds))
        }, {
            mUpdateData.postValue(it)
        })
    }
}
