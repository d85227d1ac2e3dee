/*
 * Fetches one product's detail by id through the order API with the base submit helper and posts
 * the response to mData for observers.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData

import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.vm.BaseViewModel

class ProductDetailViewModel : BaseViewModel() {

    val mData = MutableLiveData<OrderDetailResponse>()
    fun getDetail(id: String) {
        submit({
            ApiService.orderApi.getProductDetail(id)
        }, {
            mData.postValue(it)
        })
    }

}
