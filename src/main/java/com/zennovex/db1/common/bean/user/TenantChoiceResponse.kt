package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 企业选择
 */
@JsonClass(generateAdapter = true)
data class TenantChoiceResponse(
    @Json(name = "isAdmin")
    val isAdmin: String? = null,
    @Json(name = "isAppAdmin")
    val isAppAdmin: String? = null,
    @Json(name = "tenant")
    val tenant: TenantInfo? = null,
    @Json(name = "tnUser")
    val tnUser: MemberInfo? = null
)
