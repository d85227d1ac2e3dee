/*
 * Center dialog that lists TaskItem entries above a positive and a negative button. Picking an
 * entry dismisses the dialog and routes to the procedure detail page, passing the item's recordId
 * and id. The negative button only dismisses, and the positive button runs whatever listener the
 * caller supplied. The window spans the app screen width, and its height is capped once the list
 * holds more than two entries.
 */
package com.zennovex.db1.order.ui.order

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.common.event.DebouncedOnClickListener
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseCenterDialog
import com.zennovex.db1.common.bean.order.TaskItem
import com.zennovex.db1.common.widget.decoration.BlankDecoration
import com.zennovex.db1.order.R
import com.zennovex.db1.order.ui.adapter.ProcedureAdapter

/**
 * 工序开工-提示
 */
class ProcedureOpenHintDialog(context: Context, data: List<TaskItem>) : BaseCenterDialog(context) {

    /**
     * Must be set through setOnClick before the dialog is created. onCreate attaches it to the
     * positive button, and reading an unset lateinit throws.
     */
    lateinit var clickListener: DebouncedOnClickListener
    private val listAdapter = ProcedureAdapter(data)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_open_hint_dialog)

        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            BlankDecoration(
                SizeUtils.dp2px(
                    15f
                )
            )
        )
        findViewById<RecyclerView>(R.id.rv_list).adapter = listAdapter

        listAdapter.setOnPickedOneListener(object : OnPickedOneListener<TaskItem> {
            override fun onPicked(it: TaskItem) {
                dismiss()
                ARouter.getInstance().build("/ORDER_BASE/ORDER_PROCEDURE_DETAIL")
                    .withString("RECORD_ID", it.recordId).withString("PROCEDURE_ID", it.id)
                    .navigation()
            }

        })

        listAdapter.notifyDataSetChanged()

        findViewById<TextView>(R.id.btn_pos).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.btn_neg).setOnClickListener {
            dismiss()
        }

        window?.let {
            it.decorView.setPadding(padding, padding, padding, padding)
            val params = it.attributes
            params.width = ScreenUtils.getAppScreenWidth()
            //不超过两条数据时，列表高度自适应，超过后高度限制为屏幕高度的一半
            if (listAdapter.itemCount > 2) {
                params.height = ScreenUtils.getScreenHeight() / 2
                findViewById<LinearLayout>(R.id.ll_content).layoutParams.height = params.height
                params.height = findViewById<LinearLayout>(R.id.ll_content).layoutParams.height + SizeUtils.dp2px(81f)
            }
            it.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.CENTER)
            it.attributes = params
        }
    }


    fun setOnClick(listener: DebouncedOnClickListener) {
        this.clickListener = listener
    }

}
