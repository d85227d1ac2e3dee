/*
 * Moshi-serialized response holding a nullable read-only list of OrderTask, without data-class
 * equality or copy.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProcedureSearchResponse(
    val records: List<OrderTask>?

)
