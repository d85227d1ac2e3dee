/*
 * Adapter for the product card list; each row is a ProductItemHolder, and the one click listener
 * given here is shared by every row.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.order.databinding.OrderItemProductBinding

/**
 * The adapter keeps the list reference it is given rather than a copy, so changes to the backing
 * list need a notify call before they show.
 */
class ProductListAdapter(
    val listData: List<Product>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<ProductItemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemHolder {
        val binding =
            OrderItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductItemHolder(binding, clickListener)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ProductItemHolder, position: Int) {
        holder.bind(listData[position])
    }
}
