/*
 * Models a paged JSON response whose records list holds StationItem values, and Moshi generates
 * its adapter from the @Json names.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * current defaults to 1 and pages to 0 when absent, and both are var; every other field is
 * nullable and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class StationsResponse(

	@Json(name="countId")
	val countId: String? = null,

	@Json(name="current")
	var current: Int = 1,

	@Json(name="hitCount")
	val hitCount: Boolean? = null,

	@Json(name="maxLimit")
	val maxLimit: String? = null,

	@Json(name="optimizeCountSql")
	val optimizeCountSql: Boolean? = null,

	@Json(name="orders")
	val orders: List<Any?>? = null,

	@Json(name="pages")
	var pages: Int = 0,

	@Json(name="records")
	val records: List<StationItem?>? = null,

	@Json(name="searchCount")
	val searchCount: Boolean? = null,

	@Json(name="size")
	val size: String? = null,

	@Json(name="total")
	val total: String? = null
)
