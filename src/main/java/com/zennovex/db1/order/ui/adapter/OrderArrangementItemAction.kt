/*
 * Callbacks for an arranged work-order row: move up, move down or delete, each given the bean and
 * its list position.
 */
package com.zennovex.db1.order.ui.adapter

import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.WorkOrder

interface OrderArrangementItemAction: OnPickedOneListener<WorkOrder> {
    fun onMoveUp(bean: WorkOrder, position: Int)
    fun onMoveDown(bean: WorkOrder, position: Int)
    fun onDelete(bean: WorkOrder, position: Int)
}
