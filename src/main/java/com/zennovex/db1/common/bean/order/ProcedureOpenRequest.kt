/*
 * Moshi-serialized request holding a procedure id plus a position id and name, all nullable.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcedureOpenRequest(
    var id: String?,//工序ID
    var positionId: String?,
    var positionName: String?

)
