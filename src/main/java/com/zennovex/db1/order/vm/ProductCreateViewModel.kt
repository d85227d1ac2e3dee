/*
 * Loads product fields from the order API, removes those whose column is tppName and publishes the
 * rest; saving wraps the given fields in a create request and publishes the returned product.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData

import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.OrderDetailResponse
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.common.bean.order.ProductCreateRequest
import com.zennovex.db1.common.bean.order.WorkOrderField
import com.zennovex.db1.common.vm.BaseViewModel

class ProductCreateViewModel : BaseViewModel() {

    lateinit var allParams: List<WorkOrderField>
    val mFields = MutableLiveData<List<WorkOrderField>>()

    val mSave = MutableLiveData<Product>()

    fun getFields() {
        submit({
            ApiService.orderApi.getProductParams()
        }, {
            // An absent or empty detail list is posted unchanged, so observers can receive null.
            if (null == it.detail || it.detail!!.isEmpty()) {
                mFields.postValue(it.detail)
            } else {
                initFields(it)

            }
        })
    }

    fun initFields(it: OrderDetailResponse) {
        allParams = it.detail!!
        // Runs from the end so each removeAt leaves the indexes still to visit unchanged.
        for (i in allParams.size - 1 downTo 0) {
            if (allParams[i].fieldColumn == "tppName") {
                (allParams as MutableList<WorkOrderField>).removeAt(i)
            }
        }
        // This is the same list object as allParams, so the filtered fields are what gets posted.
        mFields.postValue(it.detail)
    }

    fun save(inputFields: List<WorkOrderField>) {
        val productCreateRequest = ProductCreateRequest(inputFields)
        submit({
            ApiService.orderApi.saveProduct(productCreateRequest)
        }, {
            mSave.postValue(it)
        })
    }

}
