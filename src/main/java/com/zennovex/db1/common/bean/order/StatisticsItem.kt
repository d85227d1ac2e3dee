/*
 * Holds one JSON entry pairing a date string with a nullable count.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsItem(
    @Json(name = "date")
    val date: String? = null,

    @Json(name = "num")
    val num: Int? = null
)
