package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 工位选择列表响应
 */
@JsonClass(generateAdapter = true)
data class StationSelectListResponse(
     @Json(name= "positionList")var positionList: MutableList<StationSelectItem>? = null,
    @Json(name= "otherList") var otherList: MutableList<StationSelectItem>? = null
)
