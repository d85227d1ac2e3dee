package com.zennovex.db1.common.bean.event

/**
 * 工序新增、修改、删除发送事件
 */
data class ProcedureUpdateEvent(val type: Int)
