/*
 * Lists StationItem entries as cards showing station name, work number and staff names, with a
 * status line whose text and colour depend on useStatus. onBindViewHolder hands each item to
 * StationItemHolder.bind and attaches a click through setDebounceClick. The click opens the
 * station procedure route through ARouter with the station's id and positionName. Rows are
 * inflated from OrderItemStationBinding and hold no state beyond the list given to the
 * constructor.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.zennovex.db1.common.bean.order.StationItem
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemStationBinding
import com.zennovex.db1.order.widget.OrderUtils

class StationAdapter(private val listData: MutableList<StationItem>) :
    RecyclerView.Adapter<StationAdapter.StationItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationItemHolder {
        return StationItemHolder(
            OrderItemStationBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: StationItemHolder, position: Int) {
        holder.bind(listData[position])
        // The click is attached again on every bind, so a recycled view routes with the item at
        // the position it was last bound to.
        holder.itemView.setDebounceClick {
            ARouter.getInstance().build("/ORDER_BASE/STATION_PROCEDURE")
                .withString("STATION_ID", listData[position].id)
                .withString("STATION_NAME", listData[position].positionName)
                .navigation()
        }
    }

    class StationItemHolder(private val binding: OrderItemStationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StationItem) {
            // Only the exact string "1" selects the first state, which shows the work number and
            // staff rows in green. Null, "0" or any other value falls to the else branch, which
            // hides both rows and uses the grey text colour.
            if ("1" == item.useStatus) {
                binding.tvNo.visibility = View.VISIBLE
                binding.tvPerson.visibility = View.VISIBLE
                binding.tvStatus.text = OrderUtils.commonDot + "使用中"
                binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.common_color_green))
            } else {
                binding.tvNo.visibility = View.GONE
                binding.tvPerson.visibility = View.GONE
                binding.tvStatus.text = OrderUtils.commonDot + "空闲中"
                binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.common_color_text_666))
            }
            // These three texts are set in both states, so the hidden views still hold the current
            // item's values and never show another row's data if they become visible.
            binding.tvName.text = "工位名称：" + item.positionName
            binding.tvNo.text = "工单编号：" + item.workNo
            binding.tvPerson.text = "员工姓名：" + item.executorNames
        }
    }
}
