/*
 * Holds one member's record as parsed from JSON by Moshi, with a mutable selection flag carried
 * beside the parsed fields. Every field is nullable, so a JSON null for any key is accepted.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberInfo(
        @Json(name = "account")
        val account: String?,
        @Json(name = "avatar")
        val avatar: String?,
        @Json(name = "birthday")
        val birthday: String?,
        @Json(name = "code")
        val code: String?,
        @Json(name = "countryCode")
        val countryCode: String?,
        @Json(name = "createTime")
        val createTime: String?,
        @Json(name = "createUser")
        val createUser: String?,
        @Json(name = "deptId")
        val deptId: String?,
        @Json(name = "email")
        val email: String?,
        @Json(name = "employeeNo")
        val employeeNo: String?,
        @Json(name = "headColor")
        val headColor: String?,
        @Json(name = "headName")
        val headName: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "isDeleted")
        val isDeleted: Int?,
        @Json(name = "joinDate")
        val joinDate: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "phone")
        val phone: String?,
        @Json(name = "postId")
        val postId: String?,
        @Json(name = "postName")
        val postName: String?,
        @Json(name = "realName")
        val realName: String?,
        @Json(name = "roleId")
        val roleId: String?,
        @Json(name = "sex")
        val sex: String?,
        @Json(name = "status")
        val status: Int?,
        @Json(name = "tenantId")
        val tenantId: String?,
        @Json(name = "updateTime")
        val updateTime: String?,
        @Json(name = "updateUser")
        val updateUser: String?,
        @Json(name = "userId")
        val userId: String?
) {

    // isSelected is declared outside the primary constructor, so data-class equals, hashCode,
    // toString and copy ignore it. Two records with identical fields compare equal whatever their
    // selection, and copy() starts the new object at false.
    var isSelected: Boolean = false
}
