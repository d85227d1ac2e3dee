/*
 * Holds a response body whose only field is a nullable list of category nodes.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndustryCategoryResult(
    @param:Json(name = "dataList")
    val dataList: List<CategoryNode>?,
)
