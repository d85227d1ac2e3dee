/*
 * Models a category tree node for Moshi; divisions nests child nodes of the same type, and every
 * field is nullable.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryNode(
    @Json(name = "divisions")
    val divisions: List<CategoryNode>?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "isleaf")
    val isleaf: String?,
    @Json(name = "name")
    val name: String?
)
