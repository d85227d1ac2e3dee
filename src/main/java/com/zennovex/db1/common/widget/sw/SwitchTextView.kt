/*
 * Turns a text view into a switch: its background is a SwitchTextDrawable, and each click flips
 * isSelected, copies the drawable's padding onto the view, then reports the new state to the
 * callback. All three constructors set up the view in the same way.
 */
package com.zennovex.db1.common.widget.sw

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SwitchTextView : AppCompatTextView {

    /**
     * Defaults to a no-op, so clicks before setOnChanged is called still toggle the view safely.
     */
    private var mOnChanged : (isSelected : Boolean) -> Unit = {}

    constructor(context: Context) : super(context) {
        background = SwitchTextDrawable()
        setOnClickListener {
            // The toggle updates the drawable's state before getPadding is read, so the padding
            // matches the new handle side.
            isSelected = !isSelected
            val padding = Rect()
            // The Rect starts at zero and the drawable sets only left and right, so this also sets
            // the top and bottom padding to zero.
            background.getPadding(padding)
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
            mOnChanged(isSelected)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = SwitchTextDrawable()
        setOnClickListener {
            isSelected = !isSelected
            val padding = Rect()
            background.getPadding(padding)
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
            mOnChanged(isSelected)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = SwitchTextDrawable()
        setOnClickListener {
            isSelected = !isSelected
            val padding = Rect()
            background.getPadding(padding)
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
            mOnChanged(isSelected)
        }
    }


    /**
     * Only one callback is held, and each call replaces the previous one.
     */
    fun setOnChanged(onChanged: (isSelected: Boolean) -> Unit) {
        mOnChanged = onChanged
    }
}
