/*
 * Fetches a work order's detail or edit data by id and sends dispatch and delete requests, each
 * through the base class's submit with a request block followed by result handlers. Results reach
 * observers only through the LiveData fields, which are set with postValue.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.vm.BaseViewModel

class OrderDetailViewModel : BaseViewModel() {
    val mOrderEdit = MutableLiveData<OrderDetailResponse>()
    val mOrderData = MutableLiveData<OrderDetailResponse>()
    val mDispatchData = MutableLiveData<Any>()
    val mDeleteData = MutableLiveData<Any>()

    /**
     * The requested id is written onto the response and isEdit is set to true before posting. On
     * failure any message is toasted and null is posted, so observers of mOrderData must accept
     * null.
     */
    fun getOrder(id: String) {
        submit(
            {
                ApiService.orderApi.getWorkOrderDetail(id)
            }, {
                it.id = id
                it.isEdit = true
                mOrderData.postValue(it)
            }, {
                it.msg?.let { msg ->
                    toast(msg)
                }
                mOrderData.postValue(null)
            }
        )
    }

    fun getOrderEdit(id: String) {
        submit(
            {
                ApiService.orderApi.getWorkOrderEdit(id)
            }, {
                it.id = id
                it.isEdit = true
                mOrderEdit.postValue(it)
            }, {
                it.msg?.let { msg ->
                    toast(msg)
                }
                mOrderData.postValue(null)
            }
        )
    }

    fun dispatch(id: String) {
        submit(
            {
                ApiService.orderApi.dispatch(mapOf("id" to id))
            }, {
                mDispatchData.postValue(it)
            }
        )
    }

    fun deleteItem(id: String) {
        submit({
            // The single id is sent under the key "ids".
            ApiService.orderApi.remove(mapOf("ids" to id))
        }, {
            mDeleteData.postValue(it)
        })
    }
}
