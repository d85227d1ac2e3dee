/*
 * Generic response envelope; every field is nullable, so missing keys become null.
 */
package com.zennovex.db1.common.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response<T>(
    val code: Int?,
    val msg: String?,
    val success: Boolean?,
    val data: T?
)
