/*
 * Callback that takes a ParentNode chain, or null when there is none.
 */
package com.zennovex.db1.common.widget.tree

interface OnNodeSelectedListener<T : Any> {

    fun onNodeSelected(data: ParentNode<T>?)

}
