/*
 * Binds the dispatch toggle to the shared WorkOrderAddStatus: it limits the switch to app admins,
 * mirrors the assign flag into the switch's selection and label, and writes later toggles back
 * into the same object.
 */
package com.zennovex.db1.order.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.common.bean.order.WorkOrderAddStatus
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.order.databinding.OrderItemWorkAddAssginBinding

class NewWorkOrderAssignHolder(
    private val viewBinding: OrderItemWorkAddAssginBinding
) : RecyclerView.ViewHolder(viewBinding.root) {


    fun bind(itemData: WorkOrderAddStatus) {
        val userInfo = UserUtil.getUserInfo()
        // A null user or any isAppAdmin other than "1" makes the switch unclickable and forces
        // assign to false, so such users always see the later-dispatch label.
        if (userInfo?.isAppAdmin == "1") {
            viewBinding.tvAssignSwitch.isClickable = true
        } else {
            viewBinding.tvAssignSwitch.isClickable = false
            itemData.assign = false
        }

        if (itemData.assign){
            viewBinding.tvAssignSwitch.isSelected=true
            itemData.assign=viewBinding.tvAssignSwitch.isSelected
            viewBinding.tvAssignSwitch.text="立即派工"
        }else{
            viewBinding.tvAssignSwitch.text="稍后派工"
            viewBinding.tvAssignSwitch.isSelected=false
            itemData.assign=viewBinding.tvAssignSwitch.isSelected
        }
        viewBinding.tvAssignSwitch.setOnChanged {
            itemData.assign = it
        }
    }

}
