/*
 * Shows one level of industry nodes. Every row inflates the company-scale item layout and is bound
 * by CreationIndustryViewHolder, while click handling and the pick listener stay in
 * NodeListAdapter.
 */
package com.zennovex.db1.user.ui.company

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.user.OneCategory
import com.zennovex.db1.common.widget.tree.Node
import com.zennovex.db1.common.widget.tree.NodeListAdapter
import com.zennovex.db1.common.widget.tree.NodeViewHolder
import com.zennovex.db1.user.R

class CreationIndustryListAdapter(data: List<Node<OneCategory>>, pickedOneListener: OnPickedOneListener<Node<OneCategory>>) : NodeListAdapter<OneCategory>(data, pickedOneListener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder<OneCategory> {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val item = LayoutInflater.from(parent.context).inflate(R.layout.user_item_company_scale, parent, false)
        return CreationIndustryViewHolder(item)
    }
}
