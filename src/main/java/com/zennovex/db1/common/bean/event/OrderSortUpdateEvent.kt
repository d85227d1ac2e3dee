package com.zennovex.db1.common.bean.event

/**
 * 订单列表如果订单分类数据更新则发送该事件
 */
data class OrderSortUpdateEvent(val type: Int)
