/*
 * Runs a two-step login: checkAccount asks the user API about a number, and login sends the
 * credentials. Both run through the base class's submit. Observers see results only through the
 * two LiveData streams, and only from the onSuccess callbacks.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.LoginResult
import com.zennovex.db1.common.vm.BaseViewModel

class ToolLoginViewModel : BaseViewModel() {

    /**
     * Pairs the checked number with whether the reply status was exactly "0", so an observer can
     * tell which number a result belongs to.
     */
    private val checkResultData = MutableLiveData<Pair<String, Boolean>>()
    private val loginResultData = MutableLiveData<LoginResult>()

    fun subscribeCheckResult(): LiveData<Pair<String, Boolean>> = checkResultData

    fun subscribeLoginResult(): LiveData<LoginResult> = loginResultData

    fun checkAccount(number: String) {
        submit(action = { ApiService.userApi.checkAccount(number) },
            onSuccess = {
                checkResultData.postValue(number to (it.status == "0"))
            }
        )
    }

    fun login(account: String, password: String) {
        // The grantType is always "password", and the reply is posted unchanged by method
        // reference.
        submit(action = {
            ApiService.userApi.login(
                mapOf(
                    "account" to account,
                    "password" to password,
                    "grantType" to "password"
                )
            )
        }, onSuccess = loginResultData::postValue
        )
    }

}
