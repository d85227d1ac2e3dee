/*
 * Holds the bound company's tenant details, fetched by getDetail or set by update through
 * postValue, and derives a display name from them.
 */
package com.zennovex.db1.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.TenantInfo
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel

/**
 * 主体数据ViewModel
 */
class MainViewModel : BaseViewModel() {

    private val mDetailData = MutableLiveData<TenantInfo>()
    val detailData: LiveData<TenantInfo> = mDetailData
    /**
     * Uses the detail's own tenantName first, then the tenant name from UserUtil's available user
     * info. If both are missing, the emitted name is null.
     */
    val tenantName: LiveData<String> = Transformations.map(mDetailData) { data ->
        data.tenantName ?: UserUtil.getAvailableUserInfo()?.tenantInfo?.tenantName
    }

    fun getDetail() {
        submit({ ApiService.userApi.getBoundCompany() }, { mDetailData.postValue(it) })
    }

    fun update(data: TenantInfo) {
        mDetailData.postValue(data)
    }
}
