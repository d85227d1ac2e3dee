/*
 * Drives company selection by phone number: getCompany lists the companies linked to a phone, and
 * choiceCompany sends the chosen tenantId with a phone. Each call shows a dialog while it runs and
 * posts its result to its own LiveData, which is read through the matching subscribe method. On
 * failure it shows a toast with the server message instead.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.TenantChoiceResponse
import com.zennovex.db1.common.bean.user.TenantSelect
import com.zennovex.db1.common.vm.BaseViewModel

class CompanySelectViewModel : BaseViewModel() {
    private val getCompany = MutableLiveData<TenantSelect>()
    fun subscribeGetCompany(): LiveData<TenantSelect> {
        return getCompany
    }

    private val choiceCompany = MutableLiveData<TenantChoiceResponse>()
    fun subscribeChoiceCompany(): LiveData<TenantChoiceResponse> {
        return choiceCompany
    }

    /**
     * 获取公司
     */
    fun getCompany(phoneNumber: String) {
        // If the server returns no msg, the toast falls back to a fixed failure text; getCompany's
        // LiveData gets no value in that case.
        submit(
            action = {
                ApiService.userApi.getCompanies(mapOf("phone" to phoneNumber))
            },
            onSuccess = {
                getCompany.postValue(it)
            },
            onFail = {
                toast(it.msg ?: "获取失败")
            },
            showDialog = true
        )
    }
    /**
     * 选择公司 tenantId 公司编号
     */
    fun choiceCompany(tenantId: String, phoneNumber: String) {
        // A failed choice only shows a toast and posts nothing, so observers of
        // subscribeChoiceCompany see successful results only.
        submit(
            action = {
                ApiService.userApi.choiceTenant(mapOf("tenantId" to tenantId, "phone" to phoneNumber))
            },
            onSuccess = {
                choiceCompany.postValue(it)
            },
            onFail = {
                toast(it.msg ?: "选择失败")
            },
            showDialog = true
        )
    }
}
