/*
 * Plain value holding a tenant's name, type, size and creating account.
 */
package com.zennovex.db1.common.bean.local

data class TenantDraft(
    val createdByAccount: String,
    val name: String,
    val type: String,
    val size: String,
)
