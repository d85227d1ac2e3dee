package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.vm.BaseViewModel

class UserAddDetailViewModel:BaseViewModel() {

    private val mAddResultData = MutableLiveData<Boolean>()

    val addResultData: LiveData<Boolean> = mAddResultData

    fun addUser(name:String, phone:String){
        // Both error and exception post false. onComplete posts true, so an observer may get true
        // after a false for the same call.
        submit(
            request = { ApiService.userApi.addMember(mapOf("realName" to name, "phone" to phone)) },
            error = { mAddResultData.postValue(false) },
            exception = { mAddResultData.postValue(false) },
            showProgress = true, showSuccessTost = true,
            onComplete = { mAddResultData.postValue(true) }
        )

    }
}
