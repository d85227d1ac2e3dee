/*
 * Shared helpers for the order screens. They navigate to order and product details through
 * ARouter, set status text and color on a TextView, add rows of custom fields to a container,
 * supply a quantity format, build the save-button count label and copy a task's id into opId.
 */
package com.zennovex.db1.order.widget

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.db1.common.bean.order.OrderTask
import com.zennovex.db1.common.bean.order.WorkOrder
import com.zennovex.db1.common.router.ORDER_DETAIL
import com.zennovex.db1.common.router.ORDER_PRODUCT_DETAIL
import com.zennovex.db1.common.router.params.FLAG_ONLY_SHOW
import com.zennovex.db1.common.router.params.ORDER_ID
import com.zennovex.db1.common.router.params.PRODUCT_ID
import com.zennovex.db1.order.R
import java.text.DecimalFormat

/**
 * 工单模块的公共方法
 */
object OrderUtils {

    /** 任务列表页的类型：自制开工、自制报工、外协开工、外协报工 */
    const val FLAG_SELF_OPEN = 1
    const val FLAG_SELF_REPORT = 2
    const val FLAG_OUT_OPEN = 3
    const val FLAG_OUT_REPORT = 4

    /** 状态文字前的圆点 */
    const val commonDot = "● "

    /**
     * 工单详情；[flag] 为 true 时只查看
     */
    fun gotoOrderDetail(id: String?, flag: Boolean = false) {
        // Navigates without a context or request code, so no result comes back.
        ARouter.getInstance().build(ORDER_DETAIL)
            .withString(ORDER_ID, id)
            .withBoolean(FLAG_ONLY_SHOW, flag)
            .navigation()
    }

    /**
     * 产品详情
     */
    fun gotoProductDetail(id: String?) {
        ARouter.getInstance().build(ORDER_PRODUCT_DETAIL)
            .withString(PRODUCT_ID, id)
            .navigation()
    }

    /**
     * 工单状态（0 未派单，1 未开始，2 生产中，3 已完成）与工序状态（10 初始，20 执行中，50 待验收，60 已完成）
     */
    fun setStatus(status: String?, tv: TextView) {
        // Order and procedure codes share this table. For example, "20" gives "● 生产中" in green,
        // while null or an unknown code gives only the dot in the 333 text color.
        val (text, color) = when (status) {
            "0" -> "未派单" to R.color.common_color_text_999
            "1", "10" -> "未开始" to R.color.common_color_blue
            "2", "20" -> "生产中" to R.color.common_color_green
            "50" -> "待验收" to R.color.common_color_theme
            "3", "60" -> "已完成" to R.color.common_color_text_666
            else -> "" to R.color.common_color_text_333
        }
        tv.text = commonDot + text
        tv.setTextColor(ColorUtils.getColor(color))
    }

    /**
     * 工单的自定义字段，每个字段一行“名称：值”
     */
    fun getOrderCustom(order: WorkOrder, container: LinearLayout) {
        // A recycled row would otherwise keep the previous order's rows.
        container.removeAllViews()
        // 5dp is converted to pixels and used as the top padding of each row.
        val padding = SizeUtils.dp2px(5f)
        order.jsonField.forEach { field ->
            field.forEach { (name, value) ->
                if (name.isEmpty() || value.isEmpty()) return@forEach
                container.addView(TextView(container.context).apply {
                    // For example, name 颜色 and value 红 give the row 颜色：红.
                    text = "$name：$value"
                    setPadding(0, padding, 0, 0)
                    setTextColor(ColorUtils.getColor(R.color.common_color_text_666))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                })
            }
        }
    }

    /** 数量显示，最多两位小数 */
    fun getDecimalFormat() = DecimalFormat("0.##")

    /**
     * 保存按钮显示选中人数
     */
    fun fresh(tv: TextView, count: Int) {
        val label = tv.context.getString(R.string.order_confirm)
        // For example, count 3 gives the label followed by (3); zero or below shows the label
        // alone.
        tv.text = if (count > 0) "$label($count)" else label
    }

    /**
     * 工序库中的工序作为工单的工序：自身 id 即工序 id
     */
    fun taskSwitch(task: OrderTask) {
        // Overwrites any existing opId.
        task.opId = task.id
    }
}
