/*
 * Pairs a WorkOrderField with the user's editable input, a hint flag and an attached detail
 * string; the derived properties ignore surrounding whitespace.
 */
package com.zennovex.db1.common.bean.order

data class WorkOrderFieldMutable(val field: WorkOrderField,
                                 var inputValue: String,
                                 var isShowHint:Boolean = false,
                                 var attachDetail: String = "") {

    val trimmedValue: String
        get() = inputValue.trim()

    /**
     * Input made only of spaces, such as "  ", counts as empty.
     */
    val isInputNotEmpty: Boolean
        get() = trimmedValue.isNotEmpty()

}
