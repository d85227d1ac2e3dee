/*
 * Lists tasks wrapped in ProcedureWithPinyin and gives every row holder the same click listener.
 * The list is held by reference and read directly for the count and on each bind.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.common.bean.order.ProcedureWithPinyin
import com.zennovex.db1.order.databinding.OrderItemProductNameBinding

/**
 * @package com.zennovex.db1.order.ui.adapter
 * 工序名称列表adapter适配器
 */

class ProcedureNameListAdapter(val listData:List<ProcedureWithPinyin>,private val clickListener: View.OnClickListener):RecyclerView.Adapter<ProcedureNameItemHolder>() {
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcedureNameItemHolder {
        val dataBinding = OrderItemProductNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProcedureNameItemHolder(dataBinding,clickListener)
    }

    override fun onBindViewHolder(holder: ProcedureNameItemHolder, position: Int) {
        // Only the wrapped task is bound; the holder puts that task in the view's tag, which is
        // where the shared listener can find it.
        holder.bind(listData[position].task)
    }
}
