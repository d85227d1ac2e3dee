/*
 * Holds the bound company's tenant details: getDetail fetches them and update sets them locally,
 * both through postValue, so observers see whichever value arrived last.
 */
package com.zennovex.db1.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.TenantInfo
import com.zennovex.db1.common.vm.BaseViewModel

/**
 * 应用ViewModel
 */
class ApplicationViewModel : BaseViewModel() {

    private val mDetailData = MutableLiveData<TenantInfo>()
    val detailData: LiveData<TenantInfo> = mDetailData
    /**
     * Recomputed from each new detail value, and only while this LiveData is observed.
     */
    val tenantName: LiveData<String> = Transformations.map(mDetailData) { it.tenantName }

    fun getDetail() {
        submit({ ApiService.userApi.getBoundCompany() }, { mDetailData.postValue(it) })
    }

    fun update(data: TenantInfo) {
        mDetailData.postValue(data)
    }
}
