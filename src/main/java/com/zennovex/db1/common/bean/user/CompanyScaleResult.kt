/*
 * Wraps a nullable list of ScaleOption entries read from the dictList key.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyScaleResult(
    @Json(name = "dictList")
    val dictList: List<ScaleOption>?
)
