/*
 * Binds a list of OrderTask entries to rows with select, delete, edit and reorder controls,
 * passing the same OrderCreateItemAction to every holder so all row events reach one handler.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.order.databinding.OrderItemProcedureOrderWithOpBinding

class ProcedureWithOpAdapter(
    private val listData: List<OrderTask>,
    private val action: OrderCreateItemAction
) : RecyclerView.Adapter<ProcedureWithOpItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcedureWithOpItemHolder {
        val binding =
            OrderItemProcedureOrderWithOpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProcedureWithOpItemHolder(binding, action)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ProcedureWithOpItemHolder, position: Int) {
        // The adapter position is passed along so the action callbacks know which row to act on.
        holder.bind(listData[position], position)
    }
}
