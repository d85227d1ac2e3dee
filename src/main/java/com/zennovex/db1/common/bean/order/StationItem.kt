/*
 * Holds one station record with fourteen nullable properties, each mapped to the JSON key of the
 * same name. Every property defaults to null, so a key absent from the input leaves that property
 * null.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * StationItemJsonAdapter passes arguments to this constructor by position, so the order of these
 * properties must stay in step with that adapter.
 */
@JsonClass(generateAdapter = true)
data class StationItem(
    @Json(name = "createTime")
    val createTime: String? = null,
    @Json(name = "createUser")
    val createUser: String? = null,
    @Json(name = "executorNames")
    val executorNames: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "isDeleted")
    val isDeleted: Int? = null,
    @Json(name = "opSequnce")
    val opSequnce: String? = null,
    @Json(name = "positionCode")
    val positionCode: String? = null,
    @Json(name = "positionName")
    val positionName: String? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "tenantId")
    val tenantId: String? = null,
    @Json(name = "updateTime")
    val updateTime: String? = null,
    @Json(name = "updateUser")
    val updateUser: String? = null,
    @Json(name = "useStatus")
    val useStatus: String? = null,
    @Json(name = "workNo")
    val workNo: String? = null
)
