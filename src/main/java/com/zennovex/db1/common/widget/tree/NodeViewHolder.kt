/*
 * Base holder that subclasses fill in to show one node at a list position.
 */
package com.zennovex.db1.common.widget.tree

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class NodeViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: Node<T>, position: Int)

}
