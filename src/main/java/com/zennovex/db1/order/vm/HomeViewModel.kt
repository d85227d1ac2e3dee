/*
 * Fetches rights from the common API through submit and publishes them to observers via
 * mRightsData, which is nullable.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.Response
import com.zennovex.db1.common.bean.common.RightsResponse
import com.zennovex.db1.common.vm.BaseViewModel

class HomeViewModel : BaseViewModel() {
    val mRightsData = MutableLiveData<RightsResponse?>()

    fun getRights() {
        submit({
            ApiService.commonApi.getRights()
        }, {
            mRightsData.postValue(it)
        }, {
            // Both trailing callbacks post null, so observers must treat null as no rights data.
            mRightsData.postValue(null)
        }, {
            mRightsData.postValue(null)
        })
    }
}
