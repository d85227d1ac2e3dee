/*
 * Models a paged list response read from JSON, in which the page figures are held as strings, the
 * items are held as Field records, and every property is required and non-null.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the ProductFieldResponseJsonAdapter class rather than
 * reflection to read and write this class.
 */
@JsonClass(generateAdapter = true)
data class ProductFieldResponse(
    @Json(name = "countId")
    val countId: String,
    @Json(name = "current")
    val current: String,
    @Json(name = "hitCount")
    val hitCount: Boolean,
    @Json(name = "maxLimit")
    val maxLimit: String,
    @Json(name = "optimizeCountSql")
    val optimizeCountSql: Boolean,
    @Json(name = "orders")
    val orders: List<Any>,
    @Json(name = "pages")
    val pages: String,
    @Json(name = "records")
    val records: List<Field>,
    @Json(name = "searchCount")
    val searchCount: Boolean,
    @Json(name = "size")
    val size: String,
    @Json(name = "total")
    val total: String
)
