/*
 * Describes one work-order form field, with its code, column, prompt, type, industry, flags,
 * tenant and audit details plus its current value, so it can be read from and written to JSON.
 * Only fieldColumn, fieldPrompt, fieldTypeCode and fieldValue can be reassigned. isNew is declared
 * in the class body, so the data class's equals, hashCode, copy and toString ignore it.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkOrderField(
    @Json(name = "createTime")
    val createTime: String?,
    @Json(name = "createUser")
    val createUser: String?,
    @Json(name = "fieldCode")
    val fieldCode: String?,
    @Json(name = "fieldColumn")
    var fieldColumn: String?,
    @Json(name = "fieldName")
    val fieldName: String?,
    @Json(name = "fieldPrompt")
    var fieldPrompt: String?,
    @Json(name = "fieldTypeCode")
    var fieldTypeCode: String?,
    @Json(name = "fieldTypeId")
    val fieldTypeId: String?,
    @Json(name = "fieldTypeName")
    val fieldTypeName: String?,
    @Json(name = "fieldValue")
    var fieldValue: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "industryDetail")
    val industryDetail: String?,
    @Json(name = "industryDetailName")
    val industryDetailName: String?,
    @Json(name = "industryMain")
    val industryMain: String?,
    @Json(name = "industryMainName")
    val industryMainName: String?,
    @Json(name = "isActive")
    val isActive: String?,
    @Json(name = "isDeleted")
    val isDeleted: Int?,
    @Json(name = "isExt")
    val isExt: String?,
    @Json(name = "isMandatory")
    val isMandatory: String?,
    @Json(name = "isMust")
    val isMust: String?,
    @Json(name = "isSelf")
    val isSelf: String?,
    @Json(name = "isUse")
    val isUse: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "tenantId")
    val tenantId: String?,
    @Json(name = "updateTime")
    val updateTime: String?,
    @Json(name = "updateUser")
    val updateUser: String?
) : Serializable {

    /**
     * 是否是新增
     */
    var isNew: Boolean = false
}
