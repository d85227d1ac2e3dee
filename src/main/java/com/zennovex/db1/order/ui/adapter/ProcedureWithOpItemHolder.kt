/*
 * Fills one task row with its name, planned quantity, finish icon and delete button visibility,
 * then wires five controls to the matching OrderCreateItemAction callbacks, each given the task
 * and its bound position.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderItemProcedureOrderWithOpBinding

class ProcedureWithOpItemHolder(
    private val dataBinding: OrderItemProcedureOrderWithOpBinding,
    private val action: OrderCreateItemAction
) : RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(item: OrderTask, position: Int) {
        dataBinding.tvProcedureName.text = "工序名称：${item.opName}"
        // 设置数量
        dataBinding.tvProcedureNumber.text = "生产数量：${item.planQuantity}"
        // 设置工序状态
        if ("1" == item.isFinish) {
            // Only an isFinish of exactly "1" counts as finished; null or any other value shows
            // the unselected icon.
            dataBinding.ivSelect.setImageResource(R.mipmap.icon_selected_green)
        } else {
            dataBinding.ivSelect.setImageResource(R.mipmap.icon_unselected)
        }

        // 工序状态为2或3时隐藏删除按钮
        if (item.status == "2" || item.status == "3") {
            // Both branches set visibility because holders are reused, so a row that hid the
            // button must show it again when rebound to a task with another status.
            dataBinding.ivDelete.visibility = View.GONE
        } else {
            dataBinding.ivDelete.visibility = View.VISIBLE
        }

        // Listeners are attached on each bind so they capture the current item and position rather
        // than those of an earlier binding.
        dataBinding.tvSetSelect.setDebounceClickShort {
            action.onSelect(item, position)
        }
        dataBinding.ivDelete.setDebounceClickShort {
            action.onDelete(item, position)
        }
        dataBinding.ivEdit.setDebounceClickShort {
            action.onEdit(item, position)
        }
        dataBinding.ivDown.setDebounceClickShort {
            action.onMoveDown(item, position)
        }
        dataBinding.ivUp.setDebounceClickShort {
            action.onMoveUp(item, position)
        }
    }
}
