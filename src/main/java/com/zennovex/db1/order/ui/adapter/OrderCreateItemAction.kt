/*
 * Callbacks for order-task rows: select, move up, move down, delete and edit, each given the task
 * and its list position.
 */
package com.zennovex.db1.order.ui.adapter

import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.OrderTask

interface OrderCreateItemAction: OnPickedOneListener<OrderTask> {

    fun onSelect(bean: OrderTask, position: Int)
    fun onMoveUp(bean: OrderTask, position: Int)
    fun onMoveDown(bean: OrderTask, position: Int)
    fun onDelete(bean: OrderTask, position: Int)
    fun onEdit(bean: OrderTask, position: Int)
}
