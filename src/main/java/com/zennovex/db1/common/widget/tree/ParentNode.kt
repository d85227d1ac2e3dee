package com.zennovex.db1.common.widget.tree

/**
 * 父节点
 */
data class ParentNode<T : Any>(val data: T, val parent: ParentNode<T>?)
