/*
 * Holds a rights reply: a list of Record entries and two admin flags carried as strings, each
 * optional and null by default.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RightsResponse(
    @Json(name = "record")
    val record: List<Record>? = null,
    @Json(name = "isAdmin")
    val isAdmin: String? = null,
    @Json(name = "isAppAdmin")
    val isAppAdmin: String? = null
)
