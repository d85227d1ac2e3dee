/*
 * Drives sign-up: one call requests a verification code and another registers the user. Both go
 * through BaseViewModel.submit, and the screen sees results only as read-only LiveData.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.vm.BaseViewModel

class RegisterViewModel : BaseViewModel() {

    private val registerData = MutableLiveData<LoginResult>()
    fun subscribeRegister(): LiveData<LoginResult> = registerData

    /**
     * This is only ever set to true, so it signals success. LiveData keeps the last value, so an
     * observer that attaches later gets true again.
     */
    private val codeData = MutableLiveData<Boolean>()
    fun subscribeGetCode(): LiveData<Boolean> = codeData

    fun getCode(phoneNumber: String) {

        submit(
            { ApiService.userApi.getCode(phoneNumber) },
            showDialog = true,
            onFail = {
                toast(it.msg ?: "获取失败")
            },
            onSuccess = {
                codeData.postValue(true)
            }
        )

    }

    fun register(
        code: String,
        name: String,
        password: String,
        phoneNumber: String
    ) {
        // Here postValue is passed as submit's second argument, so registerData receives whatever
        // submit hands to that callback. showDialog and onFail stay at submit's defaults, unlike
        // in getCode.
        submit(
            {
                ApiService.userApi.register(
                    mapOf(
                        "code" to code,
                        "name" to name,
                        "password" to password,
                        "phoneNumber" to phoneNumber,
                    )
                )
            }, registerData::postValue
        )
    }

}
