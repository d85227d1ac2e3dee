/*
 * Shows a mixed list where String entries become section titles and StationSelectItem entries
 * become station rows. getItemViewType picks a type from each item's class, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the item back to that class. Lists arrive
 * through ListAdapter, which diffs them with the callback below.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.StationSelectItem
import com.zennovex.db1.order.databinding.OrderItemWorkStationSelectorBinding

class WorkStationAddListAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items of different classes never match. Two titles match when their text is equal,
            // and two stations match when their ids are equal.
            return if (oldItem::class.isInstance(newItem)) {
                (oldItem is String && oldItem == newItem) ||
                        (oldItem is StationSelectItem && oldItem.id == (newItem as StationSelectItem).id)
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Contents always count as unchanged, so a matched item whose other fields differ is
            // not rebound after a new list is submitted.
            return true
        }
    }) {
    private val itemTitle = 0x02
    private val itemWorkStation = 0x01

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemTitle -> WorkStationAddTitleHolder(parent)
            itemWorkStation -> WorkStationAddItemHolder(
                OrderItemWorkStationSelectorBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> {
                throw UnknownError()
            }
        }

    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkStationAddItemHolder) {
            val item = getItem(position)
            holder.bind(item as StationSelectItem)
        } else if (holder is WorkStationAddTitleHolder) {
            val item = getItem(position)
            holder.bind(item as String)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any item that is neither a String nor a StationSelectItem throws here, so submitted
        // lists may hold only those two types.
        return when (item) {
            is String -> itemTitle
            is StationSelectItem -> itemWorkStation
            else -> throw UnknownError()
        }
    }
}
