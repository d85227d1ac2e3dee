package com.zennovex.db1.order.ui.procedure

/**
 * 描述 tab类型
 *
 */
enum class ProcedureMainPageType {
    /**
     * 任务动作
     */
    TYPE_TASK_ACTION,

    /**
     * 任务记录
     */
    TYPE_TASK_RECORD
}
