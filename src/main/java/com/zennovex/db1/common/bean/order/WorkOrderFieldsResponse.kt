/*
 * Holds the list of WorkOrderField found under the JSON key detail; the list may be null.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkOrderFieldsResponse(val detail: List<WorkOrderField>?)
