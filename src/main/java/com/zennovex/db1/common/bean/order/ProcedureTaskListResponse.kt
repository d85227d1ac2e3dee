/*
 * Describes one page of task records from a paged listing, with each JSON key mapped to the
 * property of the same name. When a key is absent, current and pages default to 0 and every other
 * field to null; size, total and maxLimit are kept as strings.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the generated ProcedureTaskListResponseJsonAdapter instead
 * of reflection.
 */
@JsonClass(generateAdapter = true)
data class ProcedureTaskListResponse(
    @param:Json(name = "countId")
    val countId: String? = null,
    @param:Json(name = "current")
    val current: Int = 0,
    @param:Json(name = "hitCount")
    val hitCount: Boolean? = null,
    @param:Json(name = "maxLimit")
    val maxLimit: String? = null,
    @param:Json(name = "optimizeCountSql")
    val optimizeCountSql: Boolean? = null,
    @param:Json(name = "orders")
    val orders: List<Any>? = null,
    @param:Json(name = "pages")
    val pages: Int = 0,
    @param:Json(name = "records")
    val records: List<TaskItem>? = null,
    @param:Json(name = "searchCount")
    val searchCount: Boolean? = null,
    @param:Json(name = "size")
    val size: String? = null,
    @param:Json(name = "total")
    val total: String? = null
)
