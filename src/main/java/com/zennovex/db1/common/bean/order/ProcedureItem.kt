/*
 * Holds one record as a flat set of nullable text fields, read from and written to JSON by Moshi
 * and also Java-serializable so it can be stored or passed as a byte stream. There is no logic
 * here; callers read the properties directly and must parse any numbers, flags or times
 * themselves.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this class's adapter at build time. Every property defaults to null, so a key
 * absent from the JSON leaves that property null rather than failing. Flag-like fields such as
 * isFinish stay strings and must be compared as text. Equality, hashCode and copy cover all 31
 * properties.
 */
@JsonClass(generateAdapter = true)
data class ProcedureItem(
    @Json(name = "createTime")
    val createTime: String?=null,
    @Json(name = "createUser")
    val createUser: String?=null,
    @Json(name = "excutorIds")
    val excutorIds: String?=null,
    @Json(name = "excutorNames")
    val excutorNames: String?=null,
    @Json(name = "id")
    val id: String?=null,
    @Json(name = "industryDetail")
    val industryDetail: String?=null,
    @Json(name = "industryMain")
    val industryMain: String?=null,
    @Json(name = "isDeleted")
    val isDeleted: String?=null,
    @Json(name = "isFinish")
    val isFinish: String?=null,
    @Json(name = "isMyself")
    val isMyself: String?=null,
    @Json(name = "isSpecial")
    val isSpecial: String?=null,
    @Json(name = "isUpload")
    val isUpload: String?=null,
    @Json(name = "labelsName")
    val labelsName: String?=null,
    @Json(name = "lable")
    val lable: String?=null,
    @Json(name = "opCode")
    val opCode: String?=null,
    @Json(name = "opName")
    val opName: String?=null,
    @Json(name = "opSequnce")
    val opSequnce: String?=null,
    @Json(name = "opType")
    val opType: String?=null,
    @Json(name = "orderId")
    val orderId: String?=null,
    @Json(name = "position")
    val position: String?=null,
    @Json(name = "positionIds")
    val positionIds: String?=null,
    @Json(name = "positionNames")
    val positionNames: String?=null,
    @Json(name = "refid")
    val refid: String?=null,
    @Json(name = "status")
    val status: String?=null,
    @Json(name = "team")
    val team: String?=null,
    @Json(name = "teamNum")
    val teamNum: String?=null,
    @Json(name = "tenantId")
    val tenantId: String?=null,
    @Json(name = "updateTime")
    val updateTime: String?=null,
    @Json(name = "updateUser")
    val updateUser: String?=null,
    @Json(name = "userNumber")
    val userNumber: String?=null,
    @Json(name = "version")
    val version: String?=null
): Serializable
