/*
 * Holds one record of seven nullable String properties, each mapped to the JSON key of the same
 * name, with a missing key leaving its property null. The count and both dates stay as unparsed
 * text.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationProcedure(
    @Json(name = "practicalUserNames")
    val practicalUserNames: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "startupDate")
    val startupDate: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "workOrderNo")
    val workOrderNo: String? = null,
    @Json(name = "productionNum")
    val productionNum: String? = null,
    @Json(name = "finishDate")
    val finishDate: String? = null
)
