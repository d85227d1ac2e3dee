/*
 * Wraps a Product for pinyin indexing, using its productName, or an empty string when null, as the
 * target.
 */
package com.zennovex.db1.common.bean.order

import com.zennovex.common.widget.index.bean.BaseIndexPinyinBean

data class ProductWithPinyin(val product: Product) : BaseIndexPinyinBean() {
    override fun getTarget(): String = product.productName.orEmpty()
}
