/*
 * Binds a product field row whose name is not typed in the row itself. A debounced tap anywhere on
 * the item passes the field to the adapter's OnActionListener.inputProductName, and the resulting
 * name shows up as text in the name view. Text changes reach only itemData.inputValue through
 * observe. The row also shows a marker when field.isNew is set and an optional detail line taken
 * from attachDetail.
 */
package com.zennovex.db1.order.ui.adapter

import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.WorkOrderFieldMutable
import com.zennovex.db1.common.funs.observe
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemWorkAddProductBinding

class NewWorkOrderProductHolder(
    private val viewBinding: OrderItemWorkAddProductBinding,
    private val onActionListener: NewWorkOrderAdapter.OnActionListener
) : RecyclerView.ViewHolder(viewBinding.root) {


    fun bind(itemData: WorkOrderFieldMutable) {
        viewBinding.tvLabelProductName.text = itemData.field.fieldName
        if (itemData.field.isMandatory == "1" && itemData.isShowHint) {
            viewBinding.tvProductName.setBackgroundResource(R.drawable.common_bg_round_border_red)
        } else {
            viewBinding.tvProductName.setBackgroundResource(R.drawable.common_bg_round_border)
        }
        viewBinding.tvProductName.hint = itemData.field.fieldPrompt
        (viewBinding.tvProductName.getTag(R.id.common_work_order_field_watcher) as TextWatcher?)?.let {
            viewBinding.tvProductName.removeTextChangedListener(it)
        }
        viewBinding.tvProductName.text = itemData.field.fieldValue
        viewBinding.tvNewProduct.visibility = if (itemData.field.isNew) View.VISIBLE else View.GONE
        // A null or empty attachDetail hides the detail line. Both branches set visibility because
        // a recycled row keeps its last state.
        if (itemData.attachDetail.isNullOrEmpty()) {
            viewBinding.tvProductionDetail.visibility = View.GONE
        } else {
            viewBinding.tvProductionDetail.text = itemData.attachDetail
            viewBinding.tvProductionDetail.visibility = View.VISIBLE
        }


        itemView.setDebounceClickShort { onActionListener.inputProductName(itemData.field) }


        // Like the other holders, the prior watcher is removed above; this updates only
        // inputValue, not fieldValue.
        viewBinding.tvProductName.observe {
            itemData.inputValue = it
        }
    }

}
