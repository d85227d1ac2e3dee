/*
 * Builds a plain TextView in code for section title rows and sets the title text into it. The
 * holder depends on its item view being that TextView.
 */
package com.zennovex.db1.order.ui.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennovex.db1.order.R

class WorkStationAddTitleHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(createTitleView(parent)) {
    /**
     * This cast holds because the constructor always passes the view built by createTitleView.
     */
    private val mTextView: TextView = itemView as TextView

    fun bind(title: String) {
        mTextView.text = title
    }
}

/**
 * Height and side padding come from dimension resources. The text size is in dip rather than sp,
 * so it does not follow the system font scale.
 */
private fun createTitleView(parent: ViewGroup): TextView {
    return TextView(parent.context).apply {
        setPadding(
            parent.context.resources.getDimensionPixelSize(R.dimen.dp_15),
            0,
            parent.context.resources.getDimensionPixelSize(R.dimen.dp_15),
            0
        )
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        setTextColor(ContextCompat.getColor(parent.context, R.color.common_color_text_333))
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            parent.context.resources.getDimensionPixelSize(R.dimen.dp_45)
        )
    }
}
