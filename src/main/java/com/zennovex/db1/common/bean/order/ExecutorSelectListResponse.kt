/*
 * Carries two nullable MemberInfo lists from the JSON keys userList and otherList, each defaulting
 * to null when absent.
 */
package com.zennovex.db1.common.bean.order

import com.zennovex.db1.common.bean.user.MemberInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExecutorSelectListResponse(
    @Json(name = "userList")
    var userList: List<MemberInfo>?=null,
    @Json(name = "otherList")
    var otherList: List<MemberInfo>?=null,
)
