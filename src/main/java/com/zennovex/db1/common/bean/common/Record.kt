/*
 * Holds one top-level category record read from JSON. It has the same fields as Children plus a
 * children list, so it nests exactly one level of Children nodes.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All eleven fields are nullable with null defaults, so a missing children key gives null, not an
 * empty list.
 */
@JsonClass(generateAdapter = true)
data class Record(
    @Json(name = "actionName") val actionName: String? = null,
    @Json(name = "alias") val alias: String? = null,
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "children") val children: List<Children>? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "hasChildren") val hasChildren: Boolean? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "parentId") val parentId: String? = null,
    @Json(name = "parentName") val parentName: String? = null,
    @Json(name = "sort") val sort: Int? = null
)
