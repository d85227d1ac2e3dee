/*
 * Binds a fixed list of nodes into a RecyclerView, leaving holder creation to subclasses.
 */
package com.zennovex.db1.common.widget.tree

import androidx.recyclerview.widget.RecyclerView

import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.funs.setDebounceClick

abstract class NodeListAdapter<T : Any>(
    private val data: List<Node<T>>,
    private val pickedOneListener: OnPickedOneListener<Node<T>>
) : RecyclerView.Adapter<NodeViewHolder<T>>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NodeViewHolder<T>, position: Int) {
        val node = data[position]
        holder.bind(node, position)
        // The click handler is set again on every bind, so a recycled view always reports the node
        // it currently shows.
        holder.itemView.setDebounceClick {
            pickedOneListener.onPicked(node)
        }
    }

}
