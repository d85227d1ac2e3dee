package com.zennovex.db1.common.bean.order

/**
 * Request body for opening a procedure step at a position.
 */
data class ProcedureOpenRequest(
    var id: String?,//工序ID
    var positionId: String?,
    var positionName: String?

)
