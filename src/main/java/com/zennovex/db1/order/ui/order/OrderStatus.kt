package com.zennovex.db1.order.ui.order

/**
 * Declaration order fixes each constant's ordinal, so reordering changes any value derived from
 * ordinal.
 */
enum class OrderStatus {
    SentOut,                //开工中
    Holding,                //待办结
    Waiting,                //待派单
    Processing,             //生产中 工序开工
    Completed               //已完成
}
