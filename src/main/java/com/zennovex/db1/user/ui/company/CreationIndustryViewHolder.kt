/*
 * Binds one industry node to a row: the category name goes into the text view, and a check image
 * shows only while the node is selected.
 */
package com.zennovex.db1.user.ui.company

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zennovex.db1.common.bean.user.OneCategory
import com.zennovex.db1.common.widget.tree.Node
import com.zennovex.db1.common.widget.tree.NodeViewHolder
import com.zennovex.db1.user.R

class CreationIndustryViewHolder(itemView: View) : NodeViewHolder<OneCategory>(itemView) {
    private val textScale = itemView.findViewById<TextView>(R.id.tv_scale)
    private val imgSelected = itemView.findViewById<ImageView>(R.id.iv_selected)

    override fun bind(data: Node<OneCategory>, position: Int) {
        textScale.text = data.data.name
        // Both branches set visibility because recycled rows would otherwise keep the previous
        // row's check state.
        if (data.isSelected) {
            imgSelected.visibility = View.VISIBLE
        } else {
            imgSelected.visibility = View.GONE
        }
    }

}
