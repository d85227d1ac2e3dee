/*
 * Fetches products through the order API. Each method sends one request via submit and posts the
 * success result to its own LiveData: the full list wrapped as ProductWithPinyin, keyword search
 * results, product-number scan results, or one product with its attached field names.
 */
package com.zennovex.db1.order.vm

import androidx.lifecycle.MutableLiveData
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.common.bean.order.ProductWithPinyin
import com.zennovex.db1.common.vm.BaseViewModel

class ProductNameViewModel : BaseViewModel() {
    val mProductListData = MutableLiveData<List<ProductWithPinyin>>()
    val mData = MutableLiveData<Product>()
    val mSearchListData = MutableLiveData<List<Product>>()
    val mScanData = MutableLiveData<List<Product>>()

    fun getProductList() {
        submit({ ApiService.orderApi.getProductByKey("") }, {
            // A null records field becomes an empty list, so observers still receive a value.
            val records = it.records ?: emptyList()
            mProductListData.postValue(records.map { ProductWithPinyin(it) })
        })
    }

    fun getSearchList(key: String) {
        submit({ ApiService.orderApi.getProductByKey(key) }, {
            mSearchListData.postValue(it.records)
        })
    }

    fun getDetail(item: Product) {
        submit({ ApiService.orderApi.getProductDetail(item.id.toString()) }, {
            // The caller's Product is changed in place, and that same object is posted.
            item.productAttach = it.fieldNames
            mData.postValue(item)
        })
    }

    fun getScanList(key: String) {
        submit({ ApiService.orderApi.getProductByNo(key) }, {
            mScanData.postValue(it.records)
        })
    }
}
