/*
 * Holds the product list from a search reply, which may be null.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductSearchResponse(
    val records: List<Product>?
)
