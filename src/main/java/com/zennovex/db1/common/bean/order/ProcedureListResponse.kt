/*
 * Holds a paged list reply whose records field carries Record items alongside paging metadata.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so an absent or null key yields null rather than
 * failing; current, pages, size and total are typed as String.
 */
@JsonClass(generateAdapter = true)
data class ProcedureListResponse(
    @Json(name = "countId")
    val countId: String?,
    @Json(name = "current")
    val current: String?,
    @Json(name = "hitCount")
    val hitCount: Boolean?,
    @Json(name = "maxLimit")
    val maxLimit: String?,
    @Json(name = "optimizeCountSql")
    val optimizeCountSql: Boolean?,
    @Json(name = "orders")
    val orders: List<Any?>?,
    @Json(name = "pages")
    val pages: String?,
    @Json(name = "records")
    val records: List<Record>?,
    @Json(name = "searchCount")
    val searchCount: Boolean?,
    @Json(name = "size")
    val size: String?,
    @Json(name = "total")
    val total: String?
)
