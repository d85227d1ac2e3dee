/*
 * Feeds an industry category tree to a NodeFlipperView. Each page is set up as a vertical list
 * with light divider lines. Each level of sibling nodes is shown through a
 * CreationIndustryListAdapter, which receives the pick listener supplied by the base adapter.
 */
package com.zennovex.db1.user.ui.company

import androidx.recyclerview.widget.LinearLayoutManager
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.bean.user.OneCategory
import com.zennovex.db1.common.widget.decoration.LightLineDecoration
import com.zennovex.db1.common.widget.tree.Node
import com.zennovex.db1.common.widget.tree.NodeFlipperView
import com.zennovex.db1.common.widget.tree.NodeListAdapter
import com.zennovex.db1.common.widget.tree.NodePager

class CreationIndustryAdapter(data: List<Node<OneCategory>>) : NodeFlipperView.NodeAdapter<OneCategory>(data) {
    override fun onInitNodePager(pagerView: NodePager) {
        val context = pagerView.context
        pagerView.layoutManager = LinearLayoutManager(context)
        pagerView.addItemDecoration(LightLineDecoration(context))
    }

    /**
     * Called once for each list of sibling nodes; passing the base class's listener on means taps
     * in any level reach the same handler.
     */
    override fun onCreateNodeListAdapter(nodeList: List<Node<OneCategory>>, pickOneListener: OnPickedOneListener<Node<OneCategory>>): NodeListAdapter<OneCategory> = CreationIndustryListAdapter(nodeList, pickOneListener)
}
