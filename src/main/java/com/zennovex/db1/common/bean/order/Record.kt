/*
 * Holds one order record decoded from JSON by Moshi, with each property bound to the same-named
 * JSON key and operationList decoded as nested OrderTask entries.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * Moshi's code generation builds this class's adapter at compile time. No property is nullable or
 * has a default, so decoding throws JsonDataException when any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Record(
    @Json(name = "createTime") val createTime: String,
    @Json(name = "createUser") val createUser: String,
    @Json(name = "id") val id: String,
    @Json(name = "industryDetail") val industryDetail: String,
    @Json(name = "industryDetailName") val industryDetailName: String,
    @Json(name = "industryMain") val industryMain: String,
    @Json(name = "industryMainName") val industryMainName: String,
    @Json(name = "isDeleted") val isDeleted: Int,
    @Json(name = "labelsName") val labelsName: String,
    @Json(name = "opFunction") val opFunction: String,
    @Json(name = "status") val status: String,
    @Json(name = "summary") val summary: String,
    @Json(name = "tenantId") val tenantId: String,
    @Json(name = "tmLabel") val tmLabel: String,
    @Json(name = "tppCode") val tppCode: String,
    @Json(name = "tppName") val tppName: String,
    @Json(name = "updateTime") val updateTime: String,
    @Json(name = "updateUser") val updateUser: String,
    @Json(name = "operationList") val operationList: ArrayList<OrderTask>,
    @Json(name = "version") val version: String
)
