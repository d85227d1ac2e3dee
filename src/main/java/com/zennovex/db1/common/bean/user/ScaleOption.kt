/*
 * Describes one option record with string keys, a value, a parent id, a remark and an Int sort,
 * all nullable. The generateAdapter flag makes Moshi use ScaleOptionJsonAdapter for this type, and
 * each @Json name equals its property name.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScaleOption(
    @Json(name = "code")
    val code: String?,
    @Json(name = "dictKey")
    val dictKey: String?,
    @Json(name = "dictValue")
    val dictValue: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "isDeleted")
    val isDeleted: String?,
    @Json(name = "parentId")
    val parentId: String?,
    @Json(name = "remark")
    val remark: String?,
    @Json(name = "sort")
    val sort: Int?
)
