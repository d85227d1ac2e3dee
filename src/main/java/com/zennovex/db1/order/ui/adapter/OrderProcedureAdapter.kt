/*
 * Shows a list of OrderTask rows, each with a status label, a "(completed/plan)" count, the
 * operation name and optional start and finish times, and passes a tapped row's task to one
 * listener. The adapter keeps the caller's list by reference and reads it on every count and bind,
 * and nothing here notifies RecyclerView of changes. A listener must be set through
 * setOnPickedOneListener for taps to do anything; with none set, a tap is ignored.
 */
package com.zennovex.db1.order.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemProcedureOrderBinding
import com.zennovex.db1.order.widget.OrderUtils

/**
 * @package com.zennovex.db1.order.ui.adapter
 *
 * 选择工序列表adapter
 */
class OrderProcedureAdapter(private val listData:MutableList<OrderTask>):RecyclerView.Adapter<OrderProcedureAdapter.ProcedureItemHolder>() {
    /**
     * Told of the task whose row is tapped.
     */
    private var mOnPickedOneListener:OnPickedOneListener<Any>?=null
    /**
     * Replaces any earlier listener; rows bound before this call also use the new one, because
     * their click lambdas read the field when tapped.
     */
    fun setOnPickedOneListener(onPickedOneListener: OnPickedOneListener<Any>){
        mOnPickedOneListener = onPickedOneListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcedureItemHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val dataBinding = OrderItemProcedureOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProcedureItemHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }


    override fun onBindViewHolder(holder: ProcedureItemHolder, position: Int) {
        holder.bind(listData[position])
        // A new click lambda is set on every bind so a recycled view never reports the row it
        // showed before; it uses the position given to this bind.
        holder.itemView.setOnClickListener { mOnPickedOneListener?.onPicked(listData[position]) }
    }



    class ProcedureItemHolder(private val dataBinding:OrderItemProcedureOrderBinding):ViewHolder(dataBinding.root){
        fun bind(item: OrderTask) {

            // The status text and its look on tvType are left entirely to OrderUtils.setStatus.
            OrderUtils.setStatus(item.status,dataBinding.tvType)

            initNumberDetail(item)

            dataBinding.tvName.setText("工序名称："+item.opName)

            // Both branches set visibility, so a recycled row whose new task has no start time
            // hides the old one instead of showing it.
            if(!item.startupDate.isNullOrEmpty()){
                dataBinding.tvTimeStart.visibility = View.VISIBLE
                dataBinding.tvTimeStart.text = "开始时间："+item.startupDate
            }else{
                dataBinding.tvTimeStart.visibility = View.GONE
            }
            if(!item.finishDate.isNullOrEmpty()){
                dataBinding.tvTimeEnd.visibility = View.VISIBLE
                dataBinding.tvTimeEnd.text = "结束时间："+item.finishDate
            }else{
                dataBinding.tvTimeEnd.visibility = View.GONE
            }
        }

        /**
         * 完成状态数量
         */
        private fun initNumberDetail(item: OrderTask) {
            val number = item.completedQuantity.toString()
            val style = SpannableStringBuilder()
            style.append("(" + item.completedQuantity + "/" + item.planQuantity + ")")
            // Only the completed number is colored: with 12 completed and 30 planned the text is
            // "(12/30)", number.length is 2, and the span covers indices 1 to 3, which is "12".
            style.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.common_color_theme)),1,number.length+1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            dataBinding.tvNumber.text = style
        }
    }

}
