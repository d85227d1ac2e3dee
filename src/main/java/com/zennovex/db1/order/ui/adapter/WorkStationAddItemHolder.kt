/*
 * Shows one station entry from the selector layout, displaying only its position name.
 */
package com.zennovex.db1.order.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.StationSelectItem
import com.zennovex.db1.order.databinding.OrderItemWorkStationSelectorBinding

class WorkStationAddItemHolder(private val viewBinding: OrderItemWorkStationSelectorBinding) :
    RecyclerView.ViewHolder(
        viewBinding.root
    ) {
    fun bind(itemData: StationSelectItem) {
        viewBinding.tvName.text = itemData.positionName
    }
}
