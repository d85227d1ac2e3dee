/*
 * Holds one station entry read from JSON. Each constructor field maps to the JSON key of the same
 * name, and only operationCount has a default, null.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 工位选择项
 */
@JsonClass(generateAdapter = true)
data class StationSelectItem(
     @Json(name= "operationCount")var operationCount: String? = null,
     @Json(name= "createTime")  val createTime: String?,
     @Json(name= "createUser")val createUser: String?,
     @Json(name= "id")val id: String?,
     @Json(name= "isDeleted")val isDeleted: Int?,
     @Json(name= "opSequnce")val opSequnce: String?,
     @Json(name= "positionCode")val positionCode: String?,
     @Json(name= "positionName")val positionName: String?,
     @Json(name= "status")val status: Int?,
     @Json(name= "tenantId")val tenantId: String?,
     @Json(name= "updateTime")val updateTime: String?,
     @Json(name= "updateUser")val updateUser: String?
) : Serializable {
    /**
     * This flag is outside the constructor, so it starts false on every new instance and the JSON
     * adapter sets it after construction.
     */
    var isSelected = false
}
