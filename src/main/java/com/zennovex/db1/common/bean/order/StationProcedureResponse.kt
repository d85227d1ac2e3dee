/*
 * Holds one page of station procedure records with paging values; missing JSON keys fall back to
 * zero for the two counts and null otherwise.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StationProcedureResponse (

    @Json(name = "current") val current: Int = 0,
    @Json(name = "pages") val pages: Int = 0,
    @Json(name = "positionName") val positionName: String? = null,
    @Json(name = "recordList") val recordList: List<StationProcedure>? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "total") val total: String? = null

)
