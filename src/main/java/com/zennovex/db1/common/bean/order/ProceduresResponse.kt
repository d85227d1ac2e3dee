/*
 * Holds the required "records" list of Procedure; Moshi generates its JSON adapter.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProceduresResponse(
    @Json(name = "records") val records: List<Procedure>
)
