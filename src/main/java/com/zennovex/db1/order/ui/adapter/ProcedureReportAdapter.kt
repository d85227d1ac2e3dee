/*
 * Shows a list of task records, each row giving the recorder and the start time, and turns a row
 * tap into either a callback or a navigation. When a pick listener has been set through
 * setOnPickedOneListener, a tap hands the tapped TaskItem to it; when none is set, the tap opens
 * the procedure detail route with the task's id and record id as extras.
 */
package com.zennovex.db1.order.ui.adapter

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.order.databinding.OrderItemProcedureReportBinding

class ProcedureReportAdapter(private val listData: List<TaskItem>) :
    RecyclerView.Adapter<ProcedureReportAdapter.ProcedureItemHolder>() {

    /**
     * Stays null until setOnPickedOneListener is called, and that null is what selects navigation
     * mode in the click handler.
     */
    private var mOnPickedOneListener: OnPickedOneListener<TaskItem>? = null

    fun setOnPickedOneListener(onPickedOneListener: OnPickedOneListener<TaskItem>) {
        mOnPickedOneListener = onPickedOneListener
    }

    class ProcedureItemHolder(private val dataBinding: OrderItemProcedureReportBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(item: TaskItem) {
            dataBinding.tvName.text = "记录人：${item.productionUserName}"
            dataBinding.tvOpenTime.text = "开工时间：${item.startupDate}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcedureItemHolder {
        val binding =
            OrderItemProcedureReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProcedureItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ProcedureItemHolder, position: Int) {
        holder.bind(listData[position])
        // The click handler is rebuilt on every bind and reads the listener field when the tap
        // happens, so a listener set after binding still takes effect.
        holder.itemView.setOnClickListener {
            // A listener that is also a Dialog is closed before the callback runs, so the picked
            // item is delivered after dismissal.
            if(mOnPickedOneListener is Dialog) {
                (mOnPickedOneListener as Dialog).dismiss()
            }
            if(mOnPickedOneListener != null) {
                mOnPickedOneListener?.onPicked(listData[position])
            } else {
                ARouter.getInstance()
                    .build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                    .withString("PROCEDURE_ID", listData[position].id)
                    .withString("RECORD_ID", listData[position].recordId)
                    .navigation()
            }
        }
    }
}
