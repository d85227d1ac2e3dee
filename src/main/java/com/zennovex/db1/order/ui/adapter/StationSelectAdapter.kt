/*
 * Selectable list of StationSelectItem names, each with an icon chosen from isSelected. The caller
 * passes in one View.OnClickListener that handles taps for every row. Each row's item is stored in
 * the view's tag, so that listener can tell which item was tapped. The adapter never changes
 * isSelected itself; the caller must update the items and notify the adapter to refresh the icons.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.StationSelectItem
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemSelectBinding

class StationSelectAdapter(
    private val listData: MutableList<StationSelectItem>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<StationSelectAdapter.StationSelectItemHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StationSelectItemHolder {
        return StationSelectItemHolder(
            OrderItemSelectBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holderSelect: StationSelectItemHolder, position: Int) {
        holderSelect.bind(listData[position])
        // The tag is rewritten on every bind, so a recycled view always carries the item it
        // currently displays when the shared listener reads it.
        holderSelect.itemView.tag = listData[position]
        holderSelect.itemView.setOnClickListener(clickListener)
    }

    class StationSelectItemHolder(private val dataBinding: OrderItemSelectBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(item: StationSelectItem) {
            dataBinding.tvName.text = item.positionName
            // Both branches set an image, so a recycled row never keeps the previous item's
            // selection icon.
            if (item.isSelected) {
                dataBinding.ivSelect.setImageResource(R.mipmap.icon_selected_green)
            } else {
                dataBinding.ivSelect.setImageResource(R.mipmap.icon_unselected)
            }
        }
    }
}
