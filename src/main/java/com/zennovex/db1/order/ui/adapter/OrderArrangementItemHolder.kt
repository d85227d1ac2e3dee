/*
 * Binds a work-order row in arrangement mode. It shows status, delivery date, order number with an
 * optional title, product name, quantity and custom content, and wires three buttons to the action
 * callbacks.
 */
package com.zennovex.db1.order.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.order.databinding.OrderItemWorkArrangementBinding
import com.zennovex.db1.order.widget.OrderUtils

class OrderArrangementItemHolder(
    private val dataBinding: OrderItemWorkArrangementBinding,
    private val orderArrangementItemAction: OrderArrangementItemAction
): RecyclerView.ViewHolder(dataBinding.root) {

    /**
     * The click lambdas capture the position passed at bind time, so callbacks report that value
     * until the row is bound again.
     */
    fun bind(itemData: WorkOrder, position: Int){
        dataBinding.tvDelete.setDebounceClickShort { orderArrangementItemAction.onDelete(itemData, position) }
        dataBinding.tvUp.setDebounceClickShort { orderArrangementItemAction.onMoveUp(itemData, position) }
        dataBinding.tvDown.setDebounceClickShort { orderArrangementItemAction.onMoveDown(itemData, position) }
        OrderUtils.setStatus(itemData.status, dataBinding.tvStatus)
        // Clearing the text on a missing date stops a recycled view from showing the previous
        // row's date.
        if(itemData.planDeliveryString.isNullOrEmpty()){
            dataBinding.tvDateDelivery.text = ""
        }else{
            dataBinding.tvDateDelivery.text = "交付日期：${itemData.planDeliveryString}"
        }
        // With no title, a fixed label comes before the order number; otherwise the title is used
        // as the label.
        if(itemData.title.isNullOrEmpty()){
            dataBinding.tvWorkNo.text = "工单编号：${itemData.workOrderNo}"
        }else{
            dataBinding.tvWorkNo.text = "${itemData.title}：${itemData.workOrderNo}"
        }
        dataBinding.tvName.text = itemData.productName
        dataBinding.tvNumber.text = "×${itemData.planQuantityString}"
        OrderUtils.getOrderCustom(itemData, dataBinding.llContentAvailable)
    }
}
