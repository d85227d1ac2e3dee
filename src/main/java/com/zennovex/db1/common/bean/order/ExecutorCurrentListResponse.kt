/*
 * Wraps the nullable MemberInfo list carried under the JSON key userList, with no default value.
 */
package com.zennovex.db1.common.bean.order

import com.zennovex.db1.common.bean.user.MemberInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExecutorCurrentListResponse(
    @Json(name = "userList")
    var userList: List<MemberInfo>?,
)
