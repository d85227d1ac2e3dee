package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用户列表数据
 */
@JsonClass(generateAdapter = true)
data class UserItemBean(
    @Json(name = "data")
    val `data`: List<MemberInfo>?
)
