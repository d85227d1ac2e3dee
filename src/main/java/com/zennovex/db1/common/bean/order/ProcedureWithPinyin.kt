/*
 * Wraps an OrderTask for a pinyin index list, indexing it by opName, or by an empty string when
 * opName is null.
 */
package com.zennovex.db1.common.bean.order

import com.zennovex.common.widget.index.bean.BaseIndexPinyinBean

data class ProcedureWithPinyin(val task:OrderTask) : BaseIndexPinyinBean() {
    override fun getTarget(): String {
        return task.opName?:""
    }
}
