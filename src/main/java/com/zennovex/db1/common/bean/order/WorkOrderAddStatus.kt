/*
 * Maps the assign flag to a "status" field valued "1" or "0".
 */
package com.zennovex.db1.common.bean.order

/**
 * 工单message中创建时的，是否指派数据类
 */
data class WorkOrderAddStatus(
    var assign:Boolean
){
    val fieldName = "status"
    val value
        get() = if (assign)"1" else "0"
}
