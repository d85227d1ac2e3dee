/*
 * Draws a pill-shaped switch track with a round white handle, used as a text view's background.
 * setBounds works out all geometry from the height, and updateState picks the track color and the
 * handle side from the drawable's selected state. onStateChange re-runs updateState whenever the
 * view's state changes. getPadding tells the host view where to put its text so that the text
 * stays clear of the handle.
 */
package com.zennovex.db1.common.widget.sw

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.SizeUtils

class SwitchTextDrawable : Drawable() {

    /**
     * One paint serves both shapes, so draw sets its color before each; the track is drawn first
     * so the handle paints on top of it.
     */
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val mBgRectF = RectF()
    private val mHandleRectF = RectF()
    /**
     * Both radii are set to half the height, so the ends of the track are full semicircles.
     */
    private val mCornerRadius = PointF()
    private var mHandleSize = 0f
    private var mHandleEdge = 0f
    private var mBgColor: Int = Color.parseColor("#3A8CD8")

    override fun draw(canvas: Canvas) {
        mPaint.color = mBgColor
        canvas.drawRoundRect(mBgRectF, mCornerRadius.x, mCornerRadius.y, mPaint)
        mPaint.color = Color.WHITE
        canvas.drawOval(mHandleRectF, mPaint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * Geometry depends only on height: h = 26 gives a corner radius of 13, a handle of 21 and an
     * edge inset of 2.5, which centers the handle vertically. Width only decides how far right the
     * handle sits when selected.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        val h = (bottom - top).toFloat()
        mBgRectF.set(0f, 0f, (right - left).toFloat(), h)
        mCornerRadius.x = h / 2f
        mCornerRadius.y = mCornerRadius.x
        mHandleSize = 21f * h / 26f
        mHandleEdge = (h - mHandleSize) / 2f
        // The handle rectangle depends on the new width and handle size, so it is rebuilt here, on
        // the side chosen by the current state.
        updateState(isSelected())
    }

    private fun isSelected() = state.any { it == android.R.attr.state_selected }

    /**
     * The handle side gets the wider 27dp gap and the other side 8dp. Top and bottom of the passed
     * Rect are left untouched.
     */
    override fun getPadding(padding: Rect): Boolean {
        if (isSelected()) {
            padding.left = SizeUtils.dp2px(8f)
            padding.right = SizeUtils.dp2px(27f)
        } else {
            padding.left = SizeUtils.dp2px(27f)
            padding.right = SizeUtils.dp2px(8f)
        }
        return true
    }

    /**
     * Returns true for any non-null state, even when the selected flag did not change.
     */
    override fun onStateChange(state: IntArray?): Boolean {
        if (state == null) return false
        updateState(state.any { it == android.R.attr.state_selected })
        return true
    }

    /**
     * With width 60 and h = 26, selected gives a handle from 36.5 to 57.5 on the right; unselected
     * gives 2.5 to 23.5 on the left.
     */
    private fun updateState(isSelected: Boolean) {
        if (isSelected) {
            mBgColor = Color.parseColor("#3A8CD8")
            mHandleRectF.set(
                mBgRectF.width() - mHandleEdge - mHandleSize,
                mHandleEdge,
                mBgRectF.width() - mHandleEdge,
                mHandleEdge + mHandleSize
            )
        } else {
            mBgColor = Color.parseColor("#D0D0D0")
            mHandleRectF.set(
                mHandleEdge,
                mHandleEdge,
                mHandleEdge + mHandleSize,
                mHandleEdge + mHandleSize
            )
        }
    }

    /**
     * Reported as translucent because the rounded ends leave transparent pixels.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun isStateful() = true

}
