/*
 * Holds an optional numeric id and an optional name, either of which may be null.
 */
package com.zennovex.db1.common.bean.user

data class OneCategory(
    val id: Int?,
    val name: String?
)
