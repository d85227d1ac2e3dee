/*
 * ViewHolder for one WorkOrder card, built with its binding and an OnPickedOneListener supplied by
 * the owning adapter. bind first attaches a click through setDebounceClickShort that passes the
 * item to the listener. It then fills status, delivery date, work number, product name, planned
 * quantity and the custom fields area, with OrderUtils handling status and custom fields.
 */
package com.zennovex.db1.order.ui.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.order.databinding.OrderItemWorkProgressBinding
import com.zennovex.db1.order.widget.OrderUtils

/**
 * 工单列表ViewHolder
 */
class WorkOrderItemHolder(
    private val dataBinding: OrderItemWorkProgressBinding,
    private val onPickedOneListener: OnPickedOneListener<WorkOrder>
) : RecyclerView.ViewHolder(dataBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(itemData: WorkOrder) {
        // The click is attached again on each bind, so a recycled holder reports the item it was
        // last bound to.
        itemView.setDebounceClickShort {
            onPickedOneListener.onPicked(itemData)
        }

        //状态
        OrderUtils.setStatus(itemData.status, dataBinding.tvStatus)
        //交付日期
        if (itemData.planDeliveryString.isNullOrEmpty()) {
            // When planDeliveryString is null or empty, the text is cleared so a recycled card
            // does not keep the previous order's date.
            dataBinding.tvDateDelivery.text = ""
        } else {
            dataBinding.tvDateDelivery.text = "交付日期：" + itemData.planDeliveryString
        }
        //工单号
        if (itemData.title.isNullOrEmpty()) {
            // The fixed label is used only when title is null or empty. Otherwise the title
            // replaces it, e.g. title "A" and number "B1" give "A：B1".
            dataBinding.tvWorkNo.text = "工单编号：" + itemData.workOrderNo
        } else {
            dataBinding.tvWorkNo.text = itemData.title + "：" + itemData.workOrderNo
        }
        //产品名字
        dataBinding.tvName.text = itemData.productName
        //计划数量
        dataBinding.tvNumber.text = "×" + itemData.planQuantityString
        //自定义字段显示
        OrderUtils.getOrderCustom(itemData,dataBinding.llContentAvailable)
    }
}
