/*
 * Read-only list of StationProcedure rows; no click handling is attached. bind switches tv1's
 * status label and colour on status. In the non-"1" branch it also shows tv5 and tv7 with
 * production quantity and finish time. Work order number, product name, staff names and start time
 * are set for every row. Rows are inflated from OrderItemStationProcedureBinding.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.zennovex.db1.common.bean.order.StationProcedure
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemStationProcedureBinding
import com.zennovex.db1.order.widget.OrderUtils

class StationProcedureAdapter(private val listData: MutableList<StationProcedure>) :
    RecyclerView.Adapter<StationProcedureAdapter.StationItemProcedureHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StationItemProcedureHolder {
        return StationItemProcedureHolder(
            OrderItemStationProcedureBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: StationItemProcedureHolder, position: Int) {
        holder.bind(listData[position])
    }

    class StationItemProcedureHolder(private val binding: OrderItemStationProcedureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StationProcedure) {
            // Only the string "1" takes this branch. Null or any other status code takes the else
            // branch, so tv5 and tv7 become visible for it.
            if ("1" == item.status) {
                binding.tv5.visibility = View.GONE
                binding.tv7.visibility = View.GONE
                binding.tv1.text = OrderUtils.commonDot + "生产中"
                binding.tv1.setTextColor(ColorUtils.getColor(R.color.common_color_green))
            } else {
                binding.tv5.visibility = View.VISIBLE
                binding.tv7.visibility = View.VISIBLE
                binding.tv1.text = OrderUtils.commonDot + "已完成"
                binding.tv1.setTextColor(ColorUtils.getColor(R.color.common_color_text_666))
                // tv5 and tv7 get text only in the else branch. In the "1" branch they are hidden,
                // so any text left from a recycled row stays out of sight.
                binding.tv5.text = "报工数量：" + item.productionNum
                binding.tv7.text = "结束时间：" + item.finishDate
            }
            // Set for every status, so these four labels always reflect the bound item.
            binding.tv2.text = "工单编号：" + item.workOrderNo
            binding.tv3.text = "产品名称：" + item.productName
            binding.tv4.text = "员工姓名：" + item.practicalUserNames
            binding.tv6.text = "开始时间：" + item.startupDate
        }
    }
}
