/*
 * getItemOffsets reserves a gap under each row but the last, and onDraw paints a lineHeight-tall
 * rect into that gap for every visible child. Both use the same position test, so gaps and lines
 * match.
 */
package com.zennovex.db1.common.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.common_module.R

/**
 * A thin light line between rows; none after the last row.
 */
class LightLineDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val lineHeight = 1
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.common_color_line)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // With itemCount 5, positions 0 to 3 get the one-pixel gap and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = lineHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        // The line spans the list's width inside its left and right padding.
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1) {
                val top = child.bottom.toFloat()
                c.drawRect(left, top, right, top + lineHeight, paint)
            }
        }
    }
}
