/*
 * Holds two optional integer counts and an optional double read from JSON by Moshi; each defaults
 * to null when its key is absent.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsTaskResponse(
    /**
     * 委外订单数
     */
    @Json(name = "outSourceNum")
    val outSourceNum: Int? = null,
    /**
     * 自产订单数
     */
    @Json(name = "isSelfNum")
    val isSelfNum: Int? = null,
    /**
     * 工位周期
     */
    @Json(name = "positionCycle")
    val positionCycle: Double? = null
)
