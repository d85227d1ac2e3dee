/*
 * Serializable holder for one product: a list of string maps, nullable text fields and a selection
 * flag outside the constructor.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Product(
    var jsonField: List<Map<String, String>>,
    var id: String?,
    var productCode: String?,
    var serialNo: String?,
    var color: String?,
    var makingPrice: String?,
    var memo: String?,
    var tenantId: String?,
    var productName: String?,
    var productAttach: String?
) : Serializable {
    /**
     * Not a constructor parameter, so equals, hashCode, copy and toString ignore it.
     */
    var isSelect: Boolean = false
}
