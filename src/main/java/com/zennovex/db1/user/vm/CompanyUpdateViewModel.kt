/*
 * Sends a new company name for a tenantId and reports the outcome to the screen as a Boolean
 * LiveData.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.vm.BaseViewModel

class CompanyUpdateViewModel : BaseViewModel() {
    private val updateCompany = MutableLiveData<Boolean>()
    fun subscribeUpdateCompany(): LiveData<Boolean> {
        return updateCompany
    }

    fun updateCompany(tenantId: String, tenantName: String) {
        // justCode = true is passed with no result mapping, and the trailing block posts true.
        // onFail and onError both post false, so the observer handles both cases with one Boolean
        // check.
        submit(
            action = {
                ApiService.userApi.updateCompany(mapOf("tenantId" to tenantId, "tenantName" to tenantName))
            },
            onFail = {
                updateCompany.postValue(false)
            },
            onError = {
                updateCompany.postValue(false)
            },
            showDialog = true,
            justCode = true
        ) {
            updateCompany.postValue(true)
        }
    }
}
