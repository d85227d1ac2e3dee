/*
 * Loads the home screen's rights and three statistics independently. Each getter sends one request
 * through submit and posts the response into its own LiveData, so the getters can run in any order
 * and be observed separately.
 */
package com.zennovex.db1.main.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.common.RightsResponse
import com.zennovex.db1.common.bean.order.StatisticsOrderResponse
import com.zennovex.db1.common.bean.order.StatisticsProductResponse
import com.zennovex.db1.common.bean.order.StatisticsTaskResponse
import com.zennovex.db1.common.vm.BaseViewModel

/**
 * 首页ViewModel
 */
class HomeViewModel : BaseViewModel() {

    /**
     * These are public and mutable, so screens can also write them. Only the rights value is reset
     * to null when its request does not succeed.
     */
    val mRightsData = MutableLiveData<RightsResponse>()
    val mOrdersData = MutableLiveData<StatisticsOrderResponse>()
    val mProductsData = MutableLiveData<StatisticsProductResponse>()
    val mTasksData = MutableLiveData<StatisticsTaskResponse>()

    /**
     * 获取权限，请求失败或出错时置空
     */
    fun getRights() {
        submit({ ApiService.commonApi.getRights() },
                { mRightsData.postValue(it) },
                { mRightsData.postValue(null) },
                { mRightsData.postValue(null) })
    }

    fun getStatisticsOrder() {
        submit({ ApiService.commonApi.getStatisticsOrder() }, { mOrdersData.postValue(it) })
    }

    fun getStatisticsProduct() {
        // The argument is fixed, so every call requests the same product statistics.
        submit({ ApiService.commonApi.getStatisticsProduct("1") }, { mProductsData.postValue(it) })
    }

    fun getStatisticsTask() {
        submit({ ApiService.commonApi.getStatisticsTask() }, { mTasksData.postValue(it) })
    }
}
