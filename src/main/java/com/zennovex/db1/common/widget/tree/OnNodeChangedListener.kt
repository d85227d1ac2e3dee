/*
 * Receives the current branch path after each change; null means the root.
 */
package com.zennovex.db1.common.widget.tree

interface OnNodeChangedListener<T : Any> {

    fun onNodeChanged(data: ParentNode<T>?)

}
