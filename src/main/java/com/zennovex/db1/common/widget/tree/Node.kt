package com.zennovex.db1.common.widget.tree

/**
 * 节点，对应列表中的一项
 */
data class Node<T : Any>(val data: T, val childNodes: List<Node<T>>?, var isSelected: Boolean)
