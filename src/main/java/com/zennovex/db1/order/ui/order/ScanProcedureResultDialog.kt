/*
 * Works the same way as the order result dialog, but lists TaskItem procedures through
 * ProcedureAdapter. Picking one closes the dialog and routes to the procedure detail page, passing
 * the item's id and record id.
 */
package com.zennovex.db1.order.ui.order

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseCenterDialog
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.adapter.ProcedureAdapter
import kotlinx.android.synthetic.main.order_list_dialog.*

class ScanProcedureResultDialog(context: Context, data: List<TaskItem>) : BaseCenterDialog(context),
    OnPickedOneListener<TaskItem> {
    // Unlike the order dialog, this adapter gets its pick listener later, in onCreate.
    private val listAdapter: ProcedureAdapter = ProcedureAdapter(data)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_list_dialog)

        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.addItemDecoration(BlankDecoration(SizeUtils.dp2px(15f)))
        rv_list.adapter = listAdapter
        listAdapter.setOnPickedOneListener(this)
        listAdapter.notifyDataSetChanged()
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.decorView.setPadding(padding, padding, padding, padding)
            val lp = dialogWindow.attributes
            lp.width = ScreenUtils.getAppScreenWidth()
            // Above two items, the height is capped at half the screen; otherwise it is left
            // unchanged.
            if (listAdapter.itemCount > 2) {
                lp.height = ScreenUtils.getScreenHeight() / 2
            }
            // 将属性设置给窗体
            dialogWindow.setGravity(Gravity.CENTER or Gravity.RELATIVE_LAYOUT_DIRECTION)
            dialogWindow.attributes = lp
        }
    }

    override fun onPicked(it: TaskItem) {
        dismiss()
        // The route is a literal path, so the target page must declare the same path and read both
        // extra keys.
        ARouter.getInstance()
            .build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
            .withString("PROCEDURE_ID", it.id)
            .withString("RECORD_ID", it.recordId)
            .navigation()
    }
}
