/*
 * Holds the result of an upload: file name, key and status flag, each optional and null by
 * default.
 */
package com.zennovex.db1.common.bean.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadResponse(
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "status")
    val status: Boolean? = null
)
