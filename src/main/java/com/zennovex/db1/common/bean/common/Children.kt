/*
 * Holds one category node read from JSON. Every field is nullable and defaults to null, so any key
 * may be absent.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * sort is a boxed Int, so an absent or null sort stays distinct from zero.
 */
@JsonClass(generateAdapter = true)
data class Children(
    @Json(name = "actionName") val actionName: String? = null,
    @Json(name = "alias") val alias: String? = null,
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "hasChildren") val hasChildren: Boolean? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "parentId") val parentId: String? = null,
    @Json(name = "parentName") val parentName: String? = null,
    @Json(name = "sort") val sort: Int? = null
)
