/*
 * Holds the OrderTask list read from the JSON key data, left null when that key is absent or null;
 * the class is Serializable.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ProceduresByProductResponse(
    @param:Json(name = "data")
    val `data`: ArrayList<OrderTask>? = null
): Serializable
