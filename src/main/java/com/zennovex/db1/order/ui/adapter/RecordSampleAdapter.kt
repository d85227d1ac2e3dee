/*
 * Shows a list of TaskItem records, one row each, with position name, executors and start date,
 * plus a flag icon that marks the row whose id equals currentId. Rows are inflated from
 * OrderRecordItemBinding and filled by RecordItemHolder.bind. Tapping a row navigates through
 * ARouter to the procedure detail route. currentId is read only while a row binds, so set it
 * before the list is bound, or rebind after changing it.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderRecordItemBinding

class RecordSampleAdapter(private val listData: MutableList<TaskItem>) :
    RecyclerView.Adapter<RecordSampleAdapter.RecordItemHolder>() {

    private var mOnPickedOneListener: OnPickedOneListener<TaskItem>? = null

    fun setOnPickedOneListener(onPickedOneListener: OnPickedOneListener<TaskItem>) {
        mOnPickedOneListener = onPickedOneListener
    }

    /**
     * Compared with each item's id during bind, and empty by default. Changing it does not redraw
     * rows by itself: visible rows keep their old icon until the adapter is notified and rebinds
     * them.
     */
    var currentId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordItemHolder {
        return RecordItemHolder(
            OrderRecordItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecordItemHolder, position: Int) {
        // currentId is passed on every bind, so a recycled holder checks the current value and not
        // the one from its last row.
        holder.bind(listData[position], currentId)
        holder.itemView.setOnClickListener {
            // PROCEDURE_ID carries the item's taskId and RECORD_ID the record's own id. Both are
            // read from listData at click time using the position captured when the row was bound.
            ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                .withString("PROCEDURE_ID", listData[position].taskId)
                .withString("RECORD_ID", listData[position].id)
                .navigation()
        }
    }

    class RecordItemHolder(private val dataBinding: OrderRecordItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(item: TaskItem, currentId: String) {
            dataBinding.tvStation.text = item.positionName
            dataBinding.tvExecutor.text = item.practicalUserNames
            dataBinding.tvTime.text = item.startupDate
            // Both branches set the icon, so a recycled holder never keeps the flag from the row
            // it showed before.
            if (currentId == item.id){
                dataBinding.ivRecordFlag.setImageResource(R.drawable.common_order_icon_current)
            }else{
                dataBinding.ivRecordFlag.setImageResource(R.drawable.common_action_arrow_more_order)
            }
        }
    }
}
