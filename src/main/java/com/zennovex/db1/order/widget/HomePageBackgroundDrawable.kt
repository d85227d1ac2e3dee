/*
 * Paints a page background: the whole bounds in the page color, then a theme-colored band 160dp
 * tall across the top.
 */
package com.zennovex.db1.order.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.zennovex.db1.order.R

/**
 * 工单、任务、工位首页的背景：顶部主题色，其下页面底色
 */
class HomePageBackgroundDrawable : android.graphics.drawable.Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The height is converted to pixels once, when the drawable is created.
     */
    private val topHeight = SizeUtils.dp2px(160f).toFloat()

    override fun draw(canvas: Canvas) {
        paint.color = ColorUtils.getColor(R.color.main_color_page_bg)
        // The page color is drawn first so that the band painted next stays on top.
        canvas.drawRect(bounds, paint)
        paint.color = ColorUtils.getColor(R.color.common_color_theme)
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.top + topHeight, paint)
    }

    override fun setAlpha(alpha: Int) {
        // One paint serves both rectangles, so the alpha and the color filter apply to both.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.OPAQUE
}
