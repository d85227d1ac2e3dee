/*
 * Holds two optional lists of StatisticsItem from a JSON object; each stays null when its key is
 * missing.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsProductResponse(
    @Json(name = "orderList")
    val orderList: List<StatisticsItem>? = null,
    @Json(name = "productList")
    val productList: List<StatisticsItem>? = null

)
