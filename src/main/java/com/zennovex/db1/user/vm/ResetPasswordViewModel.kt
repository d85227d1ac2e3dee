/*
 * Drives a password reset: one call requests a verification code for a phone number, and another
 * sends the code, new password and phone number to the user API. Both calls use submit with
 * showDialog set. On failure they toast the server message or a fixed fallback text, and on
 * success they post true.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.vm.BaseViewModel

class ResetPasswordViewModel : BaseViewModel() {

    private val codeData = MutableLiveData<Boolean>()
    fun subscribeGetCode(): LiveData<Boolean> = codeData

    private val updateData = MutableLiveData<Boolean>()
    fun subscribeUpdate(): LiveData<Boolean> = updateData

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

    /**
     * updateData is written only in onSuccess. A failure reaches the user solely through the
     * toast, and observers never see a false value.
     */
    fun updatePassword(code: String, password: String, phoneNumber: String) {
        submit(
            {
                ApiService.userApi.updatePassword(
                    mapOf(
                        "code" to code,
                        "password" to password,
                        "phoneNumber" to phoneNumber,
                    )
                )
            },
            showDialog = true,
            onFail = {
                toast(it.msg ?: "修改失败")
            },
            onSuccess = {
                updateData.postValue(true)
            }
        )
    }

}
