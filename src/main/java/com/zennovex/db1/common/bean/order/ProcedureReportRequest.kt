/*
 * Moshi-serialized request with an id, a record id and three production fields, all nullable
 * strings.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcedureReportRequest(
    var id: String?,
    var recordId: String?,
    var productionCount: String?,
    var productionNum: String?,
    var productionInfo: String?
)
