/*
 * Binds one date field of a work order into a RecyclerView row, with a label, a hint, the current
 * value and a red border when the field is mandatory and hints are on. Tapping the value view
 * opens a date picker. The picked date is written back as text in the timeFormat pattern. The
 * block registered through observe copies that text into the item's inputValue and
 * field.fieldValue. Each bind first removes any watcher stored under the shared tag, so a recycled
 * row updates only the item it now shows.
 */
package com.zennovex.db1.order.ui.adapter

import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.zennovex.common.dialog.DialogDateAndTimePicker
import com.zennovex.common.dialog.DialogDatePicker
import com.zennovex.common.dialog.DialogTimePicker
import com.zennovex.db1.common.bean.order.WorkOrderFieldMutable
import com.zennovex.db1.common.funs.observe
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemWorkAddDateBinding

import java.util.Date

class NewWorkOrderDateHolder(private val viewBinding: OrderItemWorkAddDateBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Used both to parse the current text when the picker opens and to format the picked date, so
     * the text this holder writes can be parsed back on the next open.
     */
    private val timeFormat = "yyyy/MM/dd"

    /**
     * Holds the most recently created picker, and both listeners hide the dialog through this
     * field. It is assigned before show, and reading it before the first showDialogDate call
     * throws.
     */
    lateinit var dateDialog: DialogDatePicker

    fun bind(itemData: WorkOrderFieldMutable) {

        LogUtils.d("bind:${itemData.field.fieldColumn}_${position}_${itemData.field.fieldValue}_${itemData.inputValue}")
        // Runs before any text is set, because setting this item's value with the old watcher
        // still attached would write it into the item the row showed before.
        val observer = viewBinding.tvDateValue.getTag(R.id.common_work_order_field_watcher)
        if (observer != null) {
            viewBinding.tvDateValue.removeTextChangedListener(observer as TextWatcher)
        }
        viewBinding.tvLabelDate.text = itemData.field.fieldName
        // Mandatory is marked by the string "1". The else branch matters because a recycled view
        // would otherwise keep a red border from an earlier item.
        if (itemData.field.isMandatory == "1" && itemData.isShowHint) {
            viewBinding.tvDateValue.setBackgroundResource(R.drawable.common_bg_round_border_red)
        } else {
            viewBinding.tvDateValue.setBackgroundResource(R.drawable.common_bg_round_border)
        }
        viewBinding.tvDateValue.hint = itemData.field.fieldPrompt
        viewBinding.tvDateValue.setOnClickListener {
            showDialogDate()
        }
        viewBinding.tvDateValue.text = itemData.field.fieldValue
        viewBinding.tvDateValue.observe {
            itemData.inputValue = it
            itemData.field.fieldValue = it
        }
    }

    private fun showDialogDate() {
        val inputValue = viewBinding.tvDateValue.text.toString()
        // An empty value opens the picker on the current date, and any other text is parsed with
        // timeFormat.
        val dateDialog = if (inputValue.isEmpty()) {
            DialogDatePicker(viewBinding.tvDateValue.context, Date())
        } else {
            DialogDatePicker(
                viewBinding.tvDateValue.context,
                TimeUtils.string2Date(inputValue, timeFormat)
            )
        }
        this.dateDialog = dateDialog
        dateDialog.setDialogActionListener(object : DialogDatePicker.IDialogActionListener {
            override fun onDateChanged(date: Date?) {
                // 获取选择的日期，并将其更新到UI
                viewBinding.tvDateValue.text = TimeUtils.date2String(date, timeFormat)
                this@NewWorkOrderDateHolder.dateDialog.hide()
            }

        })

        dateDialog.setDialogCancelListener(object : DialogDatePicker.IDialogCancelListener {
            override fun onCancelClicked() {
                this@NewWorkOrderDateHolder.dateDialog.hide()
            }

        })
        dateDialog.show()
    }

    private fun showDialogTime() {
        DialogTimePicker.showDialogDatePicker(viewBinding.tvDateValue.context)
    }

    private fun showDialogDateAndTime() {
        DialogDateAndTimePicker.showDialogDatePicker(viewBinding.tvDateValue.context)
    }

}
