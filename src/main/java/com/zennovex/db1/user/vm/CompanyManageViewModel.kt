/*
 * Fetches the company bound to the current user and holds it in one private LiveData; the id and
 * name streams are mapped from it, so one getDetail call refreshes all three.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.event.CompanyUpdatedEvent
import com.zennovex.db1.common.bean.user.TenantInfo
import com.zennovex.db1.common.vm.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 公司管理界面
 */
class CompanyManageViewModel : BaseViewModel() {

    private val mDetailData = MutableLiveData<TenantInfo>()
    val detailData: LiveData<TenantInfo> = mDetailData

    val tenantId: LiveData<String> = Transformations.map(mDetailData) { it.tenantId }
    val tenantName: LiveData<String> = Transformations.map(mDetailData) { it.tenantName }

    fun getDetail(notify: Boolean = false) {
        submit({
            ApiService.userApi.getBoundCompany()
        }, {
            // CompanyUpdatedEvent is posted only when notify is true, so the default call updates
            // this screen alone.
            if (notify) {
                EventBus.getDefault().post(CompanyUpdatedEvent(it))
            }
            mDetailData.postValue(it)
        })
    }
}
