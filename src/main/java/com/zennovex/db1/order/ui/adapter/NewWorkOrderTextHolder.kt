/*
 * Binds one labelled text-input field of a new work order. It clears the earlier watcher, then
 * sets the border, hint and stored value, and writes each edit back into the item.
 */
package com.zennovex.db1.order.ui.adapter

import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.zennovex.db1.common.bean.order.WorkOrderFieldMutable
import com.zennovex.db1.common.funs.observe
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemWorkAddTextBinding

class NewWorkOrderTextHolder(
    private val viewBinding: OrderItemWorkAddTextBinding
) : RecyclerView.ViewHolder(viewBinding.root){

    fun bind(itemData: WorkOrderFieldMutable){
        // Drop the watcher left over from a previous bind of this recycled view
        (viewBinding.cetTextValue.getTag(R.id.common_work_order_field_watcher) as TextWatcher?)?.let {
            viewBinding.cetTextValue.removeTextChangedListener(it)
        }

        viewBinding.tvLabelText.text = itemData.field.fieldName
        LogUtils.e("bind:${itemData.field.fieldColumn}_${position}_${itemData.field.fieldValue}_${itemData.inputValue}")
        // Red only when isMandatory equals "1" and isShowHint is true. Every other case resets the
        // plain border, since recycled views keep their old background.
        if (itemData.field.isMandatory == "1" && itemData.isShowHint) {
            viewBinding.cetTextValue.setBackgroundResource(R.drawable.common_bg_round_border_red)
        }else{
            viewBinding.cetTextValue.setBackgroundResource(R.drawable.common_bg_round_border)
        }
        viewBinding.cetTextValue.hint = itemData.field.fieldPrompt
        // This runs before observe attaches the listener for this bind, so loading the stored
        // value is not recorded as user input.
        viewBinding.cetTextValue.setText(itemData.field.fieldValue)

        viewBinding.cetTextValue.observe {
            itemData.inputValue = it
            // Keeping inputValue and field.fieldValue in step lets a rebind, which reads
            // fieldValue, restore the typed text.
            itemData.field.fieldValue = it
        }

    }
}
