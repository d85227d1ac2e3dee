/*
 * Event value that carries updated tenant data as a TenantInfo.
 */
package com.zennovex.db1.common.bean.event

import com.zennovex.db1.common.bean.user.TenantInfo

data class CompanyUpdatedEvent(val data: TenantInfo)
