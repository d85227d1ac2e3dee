/*
 * Shows one task's operation name and puts the task in the text view's tag. Every holder shares
 * one click listener, which can read the tag to learn which task was tapped.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.order.databinding.OrderItemProductNameBinding

class ProcedureNameItemHolder(private val dataBinding:OrderItemProductNameBinding,val listener: View.OnClickListener) : RecyclerView.ViewHolder(dataBinding.root){
    fun bind(itemData: OrderTask) {
        //设置名称
        dataBinding.tvProductName.setText(itemData.opName)

        dataBinding.tvProductName.tag = itemData
        dataBinding.tvProductName.setOnClickListener(listener)

    }

}
