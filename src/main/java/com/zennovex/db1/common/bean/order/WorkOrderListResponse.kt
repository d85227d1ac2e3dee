/*
 * WorkOrderListResponse holds one page of work orders in `records`, plus the paging figures that
 * come with it. The JSON names match the property names. Moshi's generated adapter reads and
 * writes it.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With `generateAdapter = true`, Moshi uses WorkOrderListResponseJsonAdapter for this class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class WorkOrderListResponse(
    @Json(name = "countId")
    var countId: String? = null,
    @Json(name = "current")
    var current: Int = 1,
    @Json(name = "hitCount")
    var hitCount: Boolean? = null,
    @Json(name = "maxLimit")
    var maxLimit: String? = null,
    @Json(name = "optimizeCountSql")
    var optimizeCountSql: Boolean? = null,
    @Json(name = "orders")
    var orders: List<Any>? = null,
    @Json(name = "pages")
    var pages: Int = 0,
    @Json(name = "records")
    var records: MutableList<WorkOrder>? = null,
    @Json(name = "searchCount")
    var searchCount: Boolean? = null,
    @Json(name = "size")
    var size: String? = null,
    @Json(name = "total")
    var total: String? = null
)
