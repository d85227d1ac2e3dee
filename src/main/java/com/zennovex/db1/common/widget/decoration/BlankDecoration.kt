/*
 * RecyclerView asks getItemOffsets once per item, and the top inset set here shifts that item down
 * by spacePx pixels.
 */
package com.zennovex.db1.common.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx of blank above every item, so cards stand apart from each other and from the top.
 */
class BlankDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Nothing is added below, so the last item ends flush.
        outRect.top = spacePx
    }
}
