/*
 * Shows a list of work orders in a centered dialog and lets the user pick one to open its detail
 * screen. The adapter is built with this dialog as its pick listener. onCreate attaches the
 * adapter to rv_list and sizes the window, and onPicked closes the dialog and navigates through
 * OrderUtils.
 */
package com.zennovex.db1.order.ui.order

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseCenterDialog
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.adapter.WorkOrderListAdapter
import com.zennovex.db1.order.widget.OrderUtils
import kotlinx.android.synthetic.main.order_list_dialog.*

class ScanOrderResultDialog(context: Context, data: List<WorkOrder>) : BaseCenterDialog(context),
    OnPickedOneListener<WorkOrder> {
    // Built at construction, so itemCount is already known when onCreate sizes the window.
    private val listAdapter: WorkOrderListAdapter = WorkOrderListAdapter(data, this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_list_dialog)

        rv_list.layoutManager = LinearLayoutManager(context)
        // Adds 15dp of blank spacing through the decoration.
        rv_list.addItemDecoration(BlankDecoration(SizeUtils.dp2px(15f)))
        rv_list.adapter = listAdapter
        listAdapter.notifyDataSetChanged()
        val dialogWindow = window
        if (dialogWindow != null) {
            // The inherited padding value is applied to all four sides of the window's content.
            dialogWindow.decorView.setPadding(padding, padding, padding, padding)

            val lp = dialogWindow.attributes

            lp.width = ScreenUtils.getAppScreenWidth()
            // With more than two orders, the height is capped at half the screen, for example
            // 1200px on a 2400px screen. With two or fewer, the height stays at whatever the
            // attributes already held.
            if (listAdapter.itemCount > 2) {
                lp.height = ScreenUtils.getScreenHeight() / 2
            }
            // 将属性设置给窗体
            dialogWindow.setGravity(Gravity.CENTER or Gravity.RELATIVE_LAYOUT_DIRECTION)
            dialogWindow.attributes = lp
        }
    }

    override fun onPicked(bean: WorkOrder) {
        // Dismissing first keeps the dialog from staying over the detail screen that opens.
        dismiss()
        OrderUtils.gotoOrderDetail(bean.id)
    }
}
