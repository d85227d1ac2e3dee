/*
 * Shows a fixed list of work orders in a RecyclerView. Each row is inflated from the work-progress
 * item layout, given the single shared pick listener, and bound to the order at its position.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.order.databinding.OrderItemWorkProgressBinding

/**
 * The list is kept as passed in, and the adapter never sends change notifications, so whoever
 * changes the list must notify the adapter.
 */
class WorkOrderListAdapter(
    private val listData: List<WorkOrder>,
    private val onPickedOneListener: OnPickedOneListener<WorkOrder>
) :
    RecyclerView.Adapter<WorkOrderItemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderItemHolder {
        return WorkOrderItemHolder(
            OrderItemWorkProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onPickedOneListener
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: WorkOrderItemHolder, position: Int) {
        holder.bind(listData[position])
    }
}
