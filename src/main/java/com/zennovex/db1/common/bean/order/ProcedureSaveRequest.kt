/*
 * Moshi-serialized request of nine nullable strings; excutor and position ids and names travel as
 * single strings rather than lists, and isMyself is text, not a boolean.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcedureSaveRequest(
    var excutorIds: String?,
    var excutorNames: String?,
    var isMyself: String?,
    var opName: String?,
    var opType: String?,
    var orderId: String?,
    var positionIds: String?,
    var positionNames: String?,
    var tenantId: String?
)
