/*
 * Adds a member by name and phone through the user API and posts the outcome as a Boolean on
 * addResultData, which has no value before a reply.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.vm.BaseViewModel

class UserAddDetailViewModel:BaseViewModel() {

    private val mAddResultData = MutableLiveData<Boolean>()

    val addResultData: LiveData<Boolean> = mAddResultData

    /**
     * submit gets showDialog and justCode as true, and success is reported through
     * onSuccessNoData, which reads no reply body.
     */
    fun addUser(name:String, phone:String){
        // Both error and exception post false; only a 200 reply posts true.
        submit(
            action = { ApiService.userApi.addMember(mapOf("realName" to name, "phone" to phone)) },
            onFail = { mAddResultData.postValue(false) },
            onError = { mAddResultData.postValue(false) },
            showDialog = true, justCode = true,
            onSuccessNoData = { mAddResultData.postValue(true) }
        )

    }
}
