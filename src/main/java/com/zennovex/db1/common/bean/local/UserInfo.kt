package com.zennovex.db1.common.bean.local

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息
 *
 * @property userName String? 用户昵称
 * @property headName String? 头像占位符名称
 * @property headColor String? 头像占位符颜色
 * @property account String? 账号
 * @property avatar String? 头像链接
 * @property workerInfo WorkerInfo? 员工信息
 * @property accessToken String? 访问令牌
 * @property userId String? 用户id
 * @property tenantId String? 租户id
 * @property isAdmin String? 管理员身份
 * @property isAppAdmin String? APP超管身份
 * @property authority String?
 * @property tenantName String?
 */
data class UserInfo(
    val accessToken: String?,
    val account: String?,
    val authority: String?,
    val avatar: String?,
    val tenantId: String?,
    val userId: String?,
    val userName: String?,
    var headName: String?,//   头像占位符名称
    var headColor: String?,//  头像占位符颜色
    var isAdmin: String?,
    var isAppAdmin: String?,
    var tenantName: String?,
    val workerInfo: WorkerInfo?,
    var tenantInfo: LocalTenantInfo?
):Parcelable {
    /**
     * tenantInfo is left out of this text, unlike every other property.
     */
    override fun toString(): String {
        return "UserInfo(accessToken=$accessToken, account=$account, authority=$authority, avatar=$avatar, tenantId=$tenantId, userId=$userId, userName=$userName, headName=$headName," +
                "headColor=$headColor,isAdmin=$isAdmin,isAppAdmin=$isAppAdmin,tenantName=$tenantName, workerInfo=$workerInfo)"
    }

    /**
     * Twelve strings, then workerInfo, then tenantInfo, in the same order writeToParcel writes
     * them. A mismatch shifts every later value without error. A null written for either nested
     * object reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(WorkerInfo::class.java.classLoader),
        parcel.readParcelable(LocalTenantInfo::class.java.classLoader)
    ) {
    }

    /**
     * Keep this order in step with the Parcel constructor. New fields go here and there at the
     * same position, or older parcels misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(account)
        parcel.writeString(authority)
        parcel.writeString(avatar)
        parcel.writeString(tenantId)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(headName)
        parcel.writeString(headColor)
        parcel.writeString(isAdmin)
        parcel.writeString(isAppAdmin)
        parcel.writeString(tenantName)
        // Both nested objects must themselves be Parcelable, and their class loaders are used when
        // reading back.
        parcel.writeParcelable(workerInfo, flags)
        parcel.writeParcelable(tenantInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        /**
         * Slots start as null until filled by the caller.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
