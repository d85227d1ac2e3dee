package com.zennovex.db1.common.widget.tree

/**
 * 叶子节点
 */
data class LeafNode<T : Any>(val data: List<T>, val parentNode: ParentNode<T>)
