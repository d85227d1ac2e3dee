/*
 * Identifies a work order by its numeric id and carries a mutable selected flag that defaults to
 * false.
 */
package com.zennovex.db1.common.bean.order

data class WorkOrderItem(val id: Long, var selected: Boolean = false)
