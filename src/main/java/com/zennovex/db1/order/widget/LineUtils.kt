/*
 * Builds thin divider views for list layouts.
 */
package com.zennovex.db1.order.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.zennovex.db1.order.R

/**
 * 列表中的分割线
 */
object LineUtils {

    /**
     * 1px 高的分割线，左右各缩进 [padding]
     */
    fun getLine(ctx: Context, padding: Int): View {
        return View(ctx).apply {
            // The height 1 is in pixels, not dp, and the margins are LinearLayout margins for the
            // parent the view is added to.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1).apply {
                setMargins(padding, 0, padding, 0)
            }
            setBackgroundColor(ColorUtils.getColor(R.color.common_color_line))
        }
    }
}
