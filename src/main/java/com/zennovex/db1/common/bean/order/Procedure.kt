/*
 * Describes one procedure record as Moshi reads it from JSON. All thirteen properties are
 * non-nullable, so a key that is missing or null makes deserialization fail instead of producing a
 * default.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to build this class's adapter at compile time, so no reflection is needed.
 */
@JsonClass(generateAdapter = true)
data class Procedure(
        @Json(name = "createTime") val createTime: String,
        @Json(name = "createUser") val createUser: String,
        @Json(name = "id") val id: String,
        @Json(name = "isDeleted") val isDeleted: Int,
        @Json(name = "opId") val opId: String,
        @Json(name = "opName") val opName: String,
        @Json(name = "opSequnce") val opSequnce: Int,
        @Json(name = "status") val status: String,
        @Json(name = "tenantId") val tenantId: String,
        @Json(name = "tppId") val tppId: String,
        @Json(name = "tppName") val tppName: String,
        @Json(name = "updateTime") val updateTime: String,
        @Json(name = "updateUser") val updateUser: String
)
