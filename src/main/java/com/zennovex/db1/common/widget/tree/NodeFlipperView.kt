/*
 * Shows a tree as a stack of list pages in a ViewFlipper. setAdapter has the adapter build the
 * root page. Picking a branch node extends a ParentNode path and pushes a page of its children
 * through showNextPager. Picking a leaf marks it selected on the current page. goBack pops the
 * last path link and the top page, so the adapter's path depth must stay in step with the number
 * of pages above the root.
 */
package com.zennovex.db1.common.widget.tree

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common_module.R

class NodeFlipperView : ViewFlipper {

    private var mAdapter: Adapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The root page is added here without animation; until this is called, goBack does nothing.
     */
    fun setAdapter(adapter: Adapter) {
        mAdapter = adapter
        adapter.onInitContainer(this)
    }

    /**
     * Pages are created fresh and appended, so each descent adds one child view.
     */
    fun showNextPager(pagerView: NodePager) {
        setInAnimation(context, R.anim.common_pager_right_in)
        setOutAnimation(context, R.anim.common_pager_left_out)
        addView(pagerView)
        showNext()
    }

    /**
     * Does nothing without an adapter or at the root, so the root page is never removed.
     */
    fun goBack() {
        val adapter = mAdapter ?: return
        if (adapter.isCurrentRoot()) {
            return
        }
        setInAnimation(context, R.anim.common_pager_left_in)
        setOutAnimation(context, R.anim.common_pager_right_out)
        // Captured before showPrevious changes which child is current, so the page being left is
        // the one removed.
        val currentView = currentView
        // The adapter drops its last path link first, so its listener already sees the parent
        // path.
        adapter.goBack()
        showPrevious()
        removeView(currentView)
    }

    interface Adapter {
        fun onInitContainer(container: NodeFlipperView)
        fun isCurrentRoot(): Boolean
        fun goBack()
    }

    abstract class NodeAdapter<T : Any>(private val data: List<Node<T>>) : Adapter {

        /**
         * Holds the picked leaf's data linked to the current path, e.g. path B→A plus leaf C gives
         * C→B→A. It is null whenever no leaf is picked on the current page.
         */
        private var mNodeSelected: ParentNode<T>? = null
        /**
         * Holds the path from the current page up to the root, with the newest branch first; it is
         * null at the root.
         */
        private var mNodePath: ParentNode<T>? = null
        private var mOnNodeChangedListener: OnNodeChangedListener<T>? = null

        fun getSelectedNode() = mNodeSelected

        override fun onInitContainer(container: NodeFlipperView) {
            container.addView(
                createNodePager(container, data)
            )
        }

        fun setOnNodeChangedListener(onNodeChangedListener: OnNodeChangedListener<T>) {
            mOnNodeChangedListener = onNodeChangedListener
        }

        private fun createNodePager(container: NodeFlipperView, data: List<Node<T>>): NodePager {
            return NodePager(container.context).apply {
                onInitNodePager(this)
                // Each page's listener closes over that page's own list, so selection changes
                // touch only the siblings on that page.
                adapter = onCreateNodeListAdapter(data, object : OnPickedOneListener<Node<T>> {
                    override fun onPicked(node: Node<T>) {
                        val childNodes = node.childNodes
                        if (childNodes == null) {
                            // leaf: select it within the current page
                            data.forEach { it.isSelected = false }
                            node.isSelected = true
                            mNodeSelected = ParentNode(node.data, mNodePath)
                            adapter?.notifyDataSetChanged()
                        } else {
                            // branch: descend into its children on a new page
                            mNodePath = ParentNode(node.data, mNodePath)
                            mNodeSelected = null
                            // Clearing here leaves no node highlighted when the user comes back to
                            // this page.
                            data.forEach { it.isSelected = false }
                            adapter?.notifyDataSetChanged()
                            // The listener hears the new path before the child page is shown.
                            mOnNodeChangedListener?.onNodeChanged(mNodePath)
                            container.showNextPager(createNodePager(container, childNodes))
                        }
                    }
                })
            }
        }

        abstract fun onInitNodePager(pagerView: NodePager)

        abstract fun onCreateNodeListAdapter(
            nodeList: List<Node<T>>,
            pickOneListener: OnPickedOneListener<Node<T>>
        ): NodeListAdapter<T>

        override fun isCurrentRoot(): Boolean {
            return mNodePath == null
        }

        /**
         * The selection is dropped because the picked leaf belonged to the page being left; at the
         * root the path stays null.
         */
        override fun goBack() {
            mNodePath = mNodePath?.parent
            mNodeSelected = null
            mOnNodeChangedListener?.onNodeChanged(mNodePath)
        }

    }

}
