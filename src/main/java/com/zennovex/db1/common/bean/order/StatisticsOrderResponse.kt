/*
 * Holds four optional string values read from a JSON object by Moshi; each is null when its key is
 * absent or null.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsOrderResponse(

    @Json(name = "delay")
    val delay: String? = null,

    @Json(name = "expire")
    val expire: String? = null,

    @Json(name = "productionNum")
    val productionNum: String? = null,

    @Json(name = "unproductiveNum")
    val unproductiveNum: String? = null
)
