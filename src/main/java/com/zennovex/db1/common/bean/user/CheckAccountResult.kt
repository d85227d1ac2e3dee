/*
 * An account check reply with nullable request and status strings, for Moshi.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAccountResult(
    val request: String?,
    val status: String?
)
