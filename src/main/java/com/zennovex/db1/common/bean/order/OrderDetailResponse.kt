/*
 * Holds an order's detail read from JSON: field names, the field list and task orders, all
 * optional. Properties declared in the body are left out of the data class's equals, hashCode,
 * toString and copy.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderDetailResponse(
        @Json(name = "fieldNames")
        var fieldNames: String? = null,
        @Json(name = "detail")
        var detail: MutableList<WorkOrderField>? = null,
        @Json(name = "taskOrders")
        var taskOrders: ArrayList<OrderTask>? = null

) : Serializable {
    var isEdit: Boolean = false   //是否为可以编辑的状态
    var isNewProduct: Boolean = false
    /**
     * Identifiers and names default to empty strings rather than null.
     */
    var id = ""
    var newProductName = ""
    var status = ""
    var productId = ""
}
