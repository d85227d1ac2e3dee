/*
 * Holds one order-related record as decoded from JSON by Moshi, with each property bound to its
 * JSON key through @Json, so renaming a Kotlin property leaves the wire key unchanged. Every
 * property is nullable, so an absent or null key decodes to null instead of failing the whole
 * record.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds an adapter for this class at compile time, so decoding needs no
 * reflection; isDeleted and status are read as numbers, while every other field, flags included,
 * is read as a string.
 */
@JsonClass(generateAdapter = true)
data class Pro(
    @Json(name = "createTime")
    val createTime: String?,
    @Json(name = "createUser")
    val createUser: String?,
    @Json(name = "excutorIds")
    val excutorIds: String?,
    @Json(name = "excutorNames")
    val excutorNames: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "industryDetail")
    val industryDetail: String?,
    @Json(name = "industryMain")
    val industryMain: String?,
    @Json(name = "isDeleted")
    val isDeleted: Int?,
    @Json(name = "isMyself")
    val isMyself: String?,
    @Json(name = "isSpecial")
    val isSpecial: String?,
    @Json(name = "isUpload")
    val isUpload: String?,
    @Json(name = "labelsName")
    val labelsName: String?,
    @Json(name = "lable")
    val lable: String?,
    @Json(name = "opCode")
    val opCode: String?,
    @Json(name = "opName")
    val opName: String?,
    @Json(name = "opType")
    val opType: String?,
    @Json(name = "position")
    val position: String?,
    @Json(name = "positionIds")
    val positionIds: String?,
    @Json(name = "positionNames")
    val positionNames: String?,
    @Json(name = "refid")
    val refid: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "team")
    val team: String?,
    @Json(name = "teamNum")
    val teamNum: String?,
    @Json(name = "tenantId")
    val tenantId: String?,
    @Json(name = "updateTime")
    val updateTime: String?,
    @Json(name = "updateUser")
    val updateUser: String?,
    @Json(name = "userNumber")
    val userNumber: String?,
    @Json(name = "version")
    val version: String?
)
