/*
 * Moves a user profile through an Android Parcel: writeToParcel emits ten values in constructor
 * order and createFromParcel reads them in that same order, so any field change must touch both
 * methods. UserToken embeds this layout inside its own parcel.
 */
package com.misanix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    val id: Int = 0,
    val name: String = "",
    val nickName: String = "",
    val avatarUrl: String = "",
    val phone: String = "",
    val imNumber: String = "",
    val role: String = "",
    val gender: Int = 0,
    val hId: Int = 0,
    val isAuthenticated: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nickName)
        parcel.writeString(avatarUrl)
        parcel.writeString(phone)
        parcel.writeString(imNumber)
        parcel.writeString(role)
        parcel.writeInt(gender)
        parcel.writeInt(hId)
        // Encoded as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isAuthenticated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // The six strings after id map by position to name through role; each is asserted
            // non-null, matching the non-null values writeToParcel writes.
            return UserBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
