/*
 * Center dialog that asks the user to choose one of several TaskItem entries, with the dialog
 * itself acting as the adapter's pick listener. A pick dismisses the dialog and routes to the
 * procedure detail page, passing the item's recordId and id as string extras. The width matches
 * the app screen width, and the height is capped once the list grows past two items.
 */
package com.zennovex.db1.order.ui.order

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseCenterDialog
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.adapter.ProcedureReportAdapter

/**
 * 工序报工-多条开工记录-选择报工
 */
class ProcedureReportSelectDialog(context: Context, data: List<TaskItem>) :
    BaseCenterDialog(context), OnPickedOneListener<TaskItem> {

    private val listAdapter = ProcedureReportAdapter(data)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_list_dialog)
        findViewById<TextView>(R.id.tv_dialog_title).text = "你有多条开工记录，请选择"
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            BlankDecoration(
                SizeUtils.dp2px(
                    15f
                )
            )
        )
        findViewById<RecyclerView>(R.id.rv_list).adapter = listAdapter
        // Picks arrive in onPicked below, so this dialog needs no listener from outside.
        listAdapter.setOnPickedOneListener(this)
        listAdapter.notifyDataSetChanged()

        window?.let {
            it.decorView.setPadding(padding, padding, padding, padding)
            val params = it.attributes
            params.width = ScreenUtils.getAppScreenWidth()
            //不超过两条数据时，列表高度自适应，超过后高度限制为屏幕高度的一半
            if (listAdapter.itemCount > 2)
                params.height = ScreenUtils.getScreenHeight() / 2
            it.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.CENTER)
            it.attributes = params
        }
    }


    override fun onPicked(it: TaskItem) {
        dismiss()
        ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
            .withString("RECORD_ID", it.recordId).withString("PROCEDURE_ID", it.id).navigation()
    }


}
