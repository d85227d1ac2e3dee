/*
 * Binds an integer field of a work order into an editable row, with label, hint, stored value and
 * a red border for a mandatory field while hints are shown. After the previous watcher is cleared
 * and the value set, typed text reaches both inputValue and field.fieldValue through observe.
 */
package com.zennovex.db1.order.ui.adapter

import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.WorkOrderFieldMutable
import com.zennovex.db1.common.funs.observe
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemWorkAddIntegerBinding

class NewWorkOrderIntegerHolder(private val viewBinding: OrderItemWorkAddIntegerBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(itemData: WorkOrderFieldMutable) {
        viewBinding.tvLabelNumber.text = itemData.field.fieldName
        // Clearing the stale watcher before setText keeps this item's value out of the item the
        // recycled row showed earlier.
        val observer = viewBinding.cetNumberValue.getTag(R.id.common_work_order_field_watcher)
        if (observer != null) {
            viewBinding.cetNumberValue.removeTextChangedListener(observer as TextWatcher)
        }
        if (itemData.field.isMandatory == "1" && itemData.isShowHint) {
            viewBinding.cetNumberValue.setBackgroundResource(R.drawable.common_bg_round_border_red)
        } else {
            viewBinding.cetNumberValue.setBackgroundResource(R.drawable.common_bg_round_border)
        }
        viewBinding.cetNumberValue.hint = itemData.field.fieldPrompt

        viewBinding.cetNumberValue.setText(itemData.field.fieldValue)

        viewBinding.cetNumberValue.observe {
            itemData.inputValue = it
            itemData.field.fieldValue = it
        }
    }
}
