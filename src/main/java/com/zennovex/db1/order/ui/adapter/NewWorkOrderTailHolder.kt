package com.zennovex.db1.order.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.order.R

class NewWorkOrderTailHolder(
    parent:ViewGroup
) : RecyclerView.ViewHolder(
    View(parent.context).apply {
        /**
         * A plain white spacer, 30dp tall and full width, with no binding or bind step.
         */
        setBackgroundColor(
            ContextCompat.getColor(
                parent.context,
                R.color.color_white
            )
        )
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            parent.context.resources.getDimensionPixelSize(R.dimen.dp_30))
    }
) {

}
