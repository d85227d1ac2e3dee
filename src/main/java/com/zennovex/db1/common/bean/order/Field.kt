/*
 * Holds one field definition record decoded from JSON by Moshi, with each property bound to the
 * JSON key of the same name.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi's codegen builds this class's adapter at compile time
 * instead of using reflection. Every property is non-null and has no default, so a JSON object
 * that omits any key or holds null for it fails to decode. isDeleted is read as an Int, while the
 * other flags such as isActive and isMust are read as String.
 */
@JsonClass(generateAdapter = true)
data class Field(
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "createUser")
    val createUser: String,
    @Json(name = "fieldCode")
    val fieldCode: String,
    @Json(name = "fieldColumn")
    val fieldColumn: String,
    @Json(name = "fieldName")
    val fieldName: String,
    @Json(name = "fieldTypeCode")
    val fieldTypeCode: String,
    @Json(name = "fieldTypeId")
    val fieldTypeId: String,
    @Json(name = "fieldTypeName")
    val fieldTypeName: String,
    @Json(name = "fieldValue")
    val fieldValue: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "industryDetail")
    val industryDetail: String,
    @Json(name = "industryDetailName")
    val industryDetailName: String,
    @Json(name = "industryMain")
    val industryMain: String,
    @Json(name = "industryMainName")
    val industryMainName: String,
    @Json(name = "isActive")
    val isActive: String,
    @Json(name = "isDeleted")
    val isDeleted: Int,
    @Json(name = "isExt")
    val isExt: String,
    @Json(name = "isMandatory")
    val isMandatory: String,
    @Json(name = "isMust")
    val isMust: String,
    @Json(name = "isSelf")
    val isSelf: String,
    @Json(name = "isUse")
    val isUse: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "tenantId")
    val tenantId: String,
    @Json(name = "updateTime")
    val updateTime: String,
    @Json(name = "updateUser")
    val updateUser: String
)
