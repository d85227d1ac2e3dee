/*
 * Shows a list of TaskItem rows whose action label, count, open count, record time and station
 * fields depend on subStatus. Binding and clicking both write defaults back into the items:
 * missing operationNum and completedQuantity become "0", and missing taskId and recordId become
 * "". A tap goes to the listener if one is set; otherwise it opens the procedure detail route
 * through ARouter with the task and record ids.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemProcedureListBinding

/**
 * @package com.zennovex.db1.order.ui.adapter
 *
 * 工序列表adapter
 */
class ProcedureAdapter(private val listData:List<TaskItem>):RecyclerView.Adapter<ProcedureAdapter.ProcedureItemHolder>() {
    /**
     * When this stays null, a row tap navigates to the detail page instead of calling back.
     */
    private var mOnPickedOneListener: OnPickedOneListener<TaskItem>?=null
    fun setOnPickedOneListener(onPickedOneListener: OnPickedOneListener<TaskItem>){
        mOnPickedOneListener = onPickedOneListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcedureItemHolder {
        val dataBinding = OrderItemProcedureListBinding.inflate(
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
        // The click handler is rebuilt on every bind so a recycled view acts on its current row,
        // using the position given to this bind.
        holder.bind(listData[position])

        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // Null or empty ids become "" on the item itself, before both the listener and the
                // route extras read them, so either one gets an empty string in place of null.
                if(listData[position].taskId.isNullOrEmpty()){
                    listData[position].taskId = ""
                }
                if(listData[position].recordId.isNullOrEmpty()){
                    listData[position].recordId = ""
                }

                // A set listener takes priority, and then no navigation happens.
                if(mOnPickedOneListener!=null){
                    mOnPickedOneListener?.onPicked(listData[position])
                }else{
                    // The target page must read its extras under the keys PROCEDURE_ID and
                    // RECORD_ID.
                    ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                        .withString("PROCEDURE_ID",listData[position].taskId)
                        .withString("RECORD_ID",listData[position].recordId)
                        .navigation()
                }
            }
        })
    }



    class ProcedureItemHolder(private val dataBinding:OrderItemProcedureListBinding):ViewHolder(dataBinding.root){
        fun bind(item: TaskItem) {

            dataBinding.tvNo.setText("工单编号："+item.workOrderNo)

            dataBinding.tvNameProduct.setText("产品名称："+item.productName)
            dataBinding.tvNameProcedure.setText("工序名称："+item.opName)


            // With no subStatus all five status views are hidden, leaving only the order number,
            // product name and operation name.
            if(item.subStatus.isNullOrEmpty()){
                dataBinding.tvAction.visibility = View.GONE
                dataBinding.tvNumberDetail.visibility = View.GONE
                dataBinding.tvOpenNumber.visibility = View.GONE
                dataBinding.tvRecordTime.visibility = View.GONE
                dataBinding.tvStationTitle.visibility = View.GONE

            }else {
                // Record time and station are hidden first, then shown again by the branches that
                // need them, and the action and count are shown until the done branch hides them,
                // so a recycled row does not keep stale values.
                dataBinding.tvRecordTime.visibility = View.GONE
                dataBinding.tvStationTitle.visibility = View.GONE
                dataBinding.tvAction.visibility = View.VISIBLE
                dataBinding.tvNumberDetail.visibility = View.VISIBLE
                // Branches compare against string codes, so "0", "1" and "2" each pick a layout,
                // and any other non-empty value, such as "3", falls into the final else branch.
                if("0" == item.subStatus){
                    initNumberDetail(item)
                    //未开工
                    if(item.operationNum.isNullOrEmpty()){
                        // The default is written into the item, so later binds of the same row
                        // read "0" as well.
                        item.operationNum = "0"
                    }

                    dataBinding.tvOpenNumber.text = "您已开工：${item.operationNum}次"
                    dataBinding.tvOpenNumber.visibility = View.VISIBLE

                    dataBinding.tvAction.text = "去开工"
                    dataBinding.tvAction.setTextColor(ColorUtils.getColor(R.color.common_color_theme))
                }else if("1" == item.subStatus){

                    // Record time and station become visible here, with the start date and
                    // position name, and the action is shown in green.
                    initNumberDetail(item)

                    //报工
                    dataBinding.tvRecordTime.visibility = View.VISIBLE
                    dataBinding.tvStationTitle.visibility = View.VISIBLE
                    dataBinding.tvOpenNumber.visibility = View.GONE
                    dataBinding.tvRecordTime.text = "开工时间："+item.startupDate
                    dataBinding.tvStationTitle.text = "工位名称："+item.positionName

                    dataBinding.tvAction.text = "去报工"
                    dataBinding.tvAction.setTextColor(ColorUtils.getColor(R.color.common_color_green))

                }else if("2" == item.subStatus){

                    // Same layout as the "1" branch; only the action label and its color differ.
                    initNumberDetail(item)

                    dataBinding.tvRecordTime.visibility = View.VISIBLE
                    dataBinding.tvStationTitle.visibility = View.VISIBLE
                    dataBinding.tvOpenNumber.visibility = View.GONE
                    dataBinding.tvRecordTime.text = "开工时间："+item.startupDate
                    dataBinding.tvStationTitle.text = "工位名称："+item.positionName

                    dataBinding.tvAction.text = "已开工"
                    dataBinding.tvAction.setTextColor(ColorUtils.getColor(R.color.common_color_text_666))

                }else{
                    //已完成
                    dataBinding.tvRecordTime.visibility = View.VISIBLE
                    // Here the same two views show the finish date and production count, and the
                    // action and count views are hidden.
                    dataBinding.tvStationTitle.visibility = View.VISIBLE
                    dataBinding.tvOpenNumber.visibility = View.GONE
                    dataBinding.tvRecordTime.text = "报工时间："+item.finishDate
                    dataBinding.tvStationTitle.text = "报工数量："+item.productionNum

                    dataBinding.tvAction.visibility = View.GONE
                    dataBinding.tvNumberDetail.visibility = View.GONE
                }
            }
        }

        /**
         * 完成状态数量
         */
        private fun initNumberDetail(item: TaskItem) {
            // An empty count is stored back as "0", so the row reads "(0/plan)" with the "0"
            // colored.
            if(item.completedQuantity.isNullOrEmpty()){
                item.completedQuantity = "0"
            }

            val number = item.completedQuantity.toString()
            val style = SpannableStringBuilder()
            style.append("(" + item.completedQuantity + "/" + item.planQuantity + ")")
            // For completedQuantity "5" and planQuantity "20", the text is "(5/20)" and the span
            // covers index 1 to 2, which is just "5".
            style.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.common_color_theme)),1,number.length+1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            dataBinding.tvNumberDetail.text = style
        }
    }

}
