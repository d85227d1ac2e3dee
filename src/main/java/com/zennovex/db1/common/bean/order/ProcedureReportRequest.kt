package com.zennovex.db1.common.bean.order

/**
 * Request body for reporting production on a procedure record.
 */
data class ProcedureReportRequest(
    var id: String?,
    var recordId: String?,
    var productionCount: String?,
    var productionNum: String?,
    var productionInfo: String?
)
