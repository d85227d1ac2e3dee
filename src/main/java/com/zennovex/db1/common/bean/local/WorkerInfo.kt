/*
 * Carries one staff member's details, all nullable strings plus a nullable Int status, so they can
 * be passed between Android components as a Parcelable. writeToParcel writes the 25 fields in
 * declaration order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same order. Adding, removing or reordering a field therefore means changing both
 * lists together. headName is the only field that can be reassigned after construction.
 */
package com.zennovex.db1.common.bean.local

import android.os.Parcel
import android.os.Parcelable

/**
 * 职员信息, kept inside UserInfo; the fields are those of MemberInfo that UserUtil.mapToWorkerInfo copies.
 */
data class WorkerInfo(
    val account: String?,
    val avatar: String?,
    val birthday: String?,
    val code: String?,
    val countryCode: String?,
    val createUser: String?,
    val deptId: String?,
    val email: String?,
    val employeeNo: String?,
    val headColor: String?,
    var headName: String?,
    val id: String?,
    val joinDate: String?,
    val name: String?,
    val phone: String?,
    val postId: String?,
    val postName: String?,
    val realName: String?,
    val roleId: String?,
    val sex: String?,
    val status: Int?,
    val tenantId: String?,
    val updateTime: String?,
    val updateUser: String?,
    val userId: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No names or lengths are written, so a field is identified only by its position in the
     * stream. A mismatch between this list and the reading constructor shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeString(code)
        parcel.writeString(countryCode)
        parcel.writeString(createUser)
        parcel.writeString(deptId)
        parcel.writeString(email)
        parcel.writeString(employeeNo)
        parcel.writeString(headColor)
        parcel.writeString(headName)
        parcel.writeString(id)
        parcel.writeString(joinDate)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeString(realName)
        parcel.writeString(roleId)
        parcel.writeString(sex)
        // status is nullable, so it uses writeValue rather than writeInt. writeValue stores a type
        // tag, which lets a null come back as null when the constructor reads it with readValue
        // and casts it to Int?.
        parcel.writeValue(status)
        parcel.writeString(tenantId)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeString(userId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the Android framework looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WorkerInfo> {
        override fun createFromParcel(parcel: Parcel): WorkerInfo {
            return WorkerInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. It is used when a whole
         * array of WorkerInfo is read from a parcel.
         */
        override fun newArray(size: Int): Array<WorkerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
