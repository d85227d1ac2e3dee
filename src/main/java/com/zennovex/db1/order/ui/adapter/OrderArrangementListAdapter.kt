/*
 * Shows a list of work orders and picks each row's layout from the item's selected flag. Selected
 * items get the arrangement layout with move and delete buttons; all others get the progress
 * layout. Both holders share one action callback. The list is read by index on every call and is
 * never copied.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.order.databinding.OrderItemWorkArrangementBinding
import com.zennovex.db1.order.databinding.OrderItemWorkProgressBinding

class OrderArrangementListAdapter(
    private val listData: List<WorkOrder>,
    private val orderArrangementItemAction: OrderArrangementItemAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val itemWorkOrder: Int = 1
    private val itemArrangement: Int = 2 //待排程


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemArrangement) {
            OrderArrangementItemHolder(
                OrderItemWorkArrangementBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                orderArrangementItemAction
            )
        } else if(viewType == itemWorkOrder) {
            WorkOrderItemHolder(
                OrderItemWorkProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                orderArrangementItemAction
            )
        } else {
            // Only types 1 and 2 are ever produced by getItemViewType, so any other value ends
            // here.
            throw UnknownError()
        }
    }

    /**
     * The holder type decides which bind runs; only the arrangement holder also receives the
     * position for its button callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkOrderItemHolder) {
            holder.bind(listData[position])
        }else if (holder is OrderArrangementItemHolder) {
            holder.bind(listData[position],position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item with selected true gives type 2 and the arrangement row, and false
        // gives type 1.
        return if (listData[position].selected) itemArrangement else itemWorkOrder
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
