/*
 * Holds the enterprise record that TenantChoiceResponse carries under its "tenant" key, with each
 * property bound by @Json to the JSON key of the same name. isDeleted and status are integers, the
 * rest are strings, and all may be null. No parameter has a default, so code that builds a
 * TenantInfo directly must pass all 25 values.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use a dedicated adapter class for this type, in the way
 * TenantChoiceResponseJsonAdapter serves TenantChoiceResponse, rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class TenantInfo(
    @Json(name = "address")
        val address: String?,
    @Json(name = "area")
        val area: String?,
    @Json(name = "city")
        val city: String?,
    @Json(name = "classification")
        val classification: String?,
    @Json(name = "classificationId")
        val classificationId: String?,
    @Json(name = "contactNumber")
        val contactNumber: String?,
    @Json(name = "country")
        val country: String?,
    @Json(name = "createTime")
        val createTime: String?,
    @Json(name = "createUser")
        val createUser: String?,
    @Json(name = "domain")
        val domain: String?,
    @Json(name = "id")
        val id: String?,
    @Json(name = "isDeleted")
        val isDeleted: Int?,
    @Json(name = "linkman")
        val linkman: String?,
    @Json(name = "logo")
        val logo: String?,
    @Json(name = "ownerId")
        val ownerId: String?,
    @Json(name = "province")
        val province: String?,
    @Json(name = "scale")
        val scale: String?,
    @Json(name = "scaleCategory")
        val scaleCategory: String?,
    @Json(name = "scaleId")
        val scaleId: String?,
    @Json(name = "status")
        val status: Int?,
    @Json(name = "tenantId")
        val tenantId: String?,
    @Json(name = "tenantName")
        val tenantName: String?,
    @Json(name = "updateTime")
        val updateTime: String?,
    @Json(name = "updateUser")
        val updateUser: String?,
    @Json(name = "zip")
        val zip: String?
)
