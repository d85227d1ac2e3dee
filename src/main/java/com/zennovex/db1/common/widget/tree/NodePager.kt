/*
 * Plain RecyclerView subtype used as one page of a NodeFlipperView. It adds no behavior and gives
 * onInitNodePager a distinct type to set up.
 */
package com.zennovex.db1.common.widget.tree

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class NodePager : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
