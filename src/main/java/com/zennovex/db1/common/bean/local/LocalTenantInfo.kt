/*
 * Holds a tenant's id, name and logo as nullable strings and makes them Parcelable: writeToParcel
 * writes the three strings, the Parcel constructor reads them back in the same order, and CREATOR
 * builds instances through that constructor.
 */
package com.zennovex.db1.common.bean.local

import android.os.Parcel
import android.os.Parcelable

/**
 * 租户信息
 *
 * @property tenantId String? 租户id
 * @property tenantName String?
 * @property logo String?
 */
data class LocalTenantInfo(
    val tenantId: String?,//	租户id
    val tenantName: String?,
    val logo: String?,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order in step with the Parcel constructor, since swapping writes swaps fields
        // on read.
        parcel.writeString(tenantId)
        parcel.writeString(tenantName)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalTenantInfo> {
        override fun createFromParcel(parcel: Parcel): LocalTenantInfo {
            return LocalTenantInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocalTenantInfo?> {
            return arrayOfNulls(size)
        }
    }
}
