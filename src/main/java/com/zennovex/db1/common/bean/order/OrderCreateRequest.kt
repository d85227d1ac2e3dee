/*
 * Holds the body for creating an order: a required field list, optional tasks, and optional new
 * product and process names.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCreateRequest(
    val tnProductionOrderFieldVOList: MutableList<WorkOrderField>,
    val orderTaskVOList: MutableList<OrderTask>?,
    var newProductName: String?,
    val newProcessName: String?
)
