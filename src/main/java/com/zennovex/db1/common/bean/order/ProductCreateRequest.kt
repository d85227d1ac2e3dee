/*
 * Request body carrying product field values under "tnProductFieldVOList".
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCreateRequest(
    val tnProductFieldVOList: List<WorkOrderField>
)
