/*
 * Shows one product name that is clickable through a listener shared by all rows.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.order.databinding.OrderItemProductNameBinding

class ProductNameItemHolder(
    private val dataBinding: OrderItemProductNameBinding,
    val listener: View.OnClickListener
) :
    RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(itemData: Product) {
        dataBinding.tvProductName.text = itemData.productName
        // The tag holds the name string, not the Product, so the listener only gets the name back.
        dataBinding.tvProductName.tag = itemData.productName
        dataBinding.tvProductName.setOnClickListener(listener)
    }
}
