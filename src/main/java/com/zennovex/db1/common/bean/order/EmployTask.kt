/*
 * Holds the id and name read from or written to the JSON keys userId and userName.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployTask(
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "userName")
    val userName: String? = null,

)
