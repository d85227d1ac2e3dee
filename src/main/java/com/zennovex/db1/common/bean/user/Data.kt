/*
 * Models one JSON record of location, contact, tenant, scale and audit fields, which Moshi decodes
 * into an immutable data class.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time. Every property is non-null and has no
 * default, so decoding throws JsonDataException when any of these keys is absent or null. Keys not
 * listed here are skipped. isDeleted and status are read as integers, while isSelect is read as a
 * string.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "address")
    val address: String,
    @Json(name = "area")
    val area: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "classification")
    val classification: String,
    @Json(name = "classificationId")
    val classificationId: String,
    @Json(name = "contactNumber")
    val contactNumber: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "createUser")
    val createUser: String,
    @Json(name = "domain")
    val domain: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "isDeleted")
    val isDeleted: Int,
    @Json(name = "linkman")
    val linkman: String,
    @Json(name = "logo")
    val logo: String,
    @Json(name = "ownerId")
    val ownerId: String,
    @Json(name = "province")
    val province: String,
    @Json(name = "scale")
    val scale: String,
    @Json(name = "scaleCategory")
    val scaleCategory: String,
    @Json(name = "scaleId")
    val scaleId: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "tenantId")
    val tenantId: String,
    @Json(name = "tenantName")
    val tenantName: String,
    @Json(name = "updateTime")
    val updateTime: String,
    @Json(name = "updateUser")
    val updateUser: String,
    @Json(name = "zip")
    val zip: String,
    @Json(name = "isSelect")
    val isSelect:String
)
