/*
 * Lists product names from ProductWithPinyin wrappers, binding each wrapper's product to a
 * ProductNameItemHolder that shares one click listener.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.ProductWithPinyin
import com.zennovex.db1.order.databinding.OrderItemProductNameBinding

/**
 * The list is public and mutable, so callers can change it in place, but the RecyclerView only
 * shows the change after a notify call.
 */
class ProductNameListAdapter(val listData: MutableList<ProductWithPinyin>, private val clickListener: View.OnClickListener) :
    RecyclerView.Adapter<ProductNameItemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductNameItemHolder {
        val binding =
            OrderItemProductNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductNameItemHolder(binding, clickListener)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ProductNameItemHolder, position: Int) {
        holder.bind(listData[position].product)
    }
}
