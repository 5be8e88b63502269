/*
 * Moves a group flag and a chat number through a Parcel, flag first and then the string, in the
 * same order on both sides.
 */
package com.misanix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class QrCodeBean(
    val isGroup: Boolean = false,
    val chatNumber: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as an int, 1 or 0; createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (isGroup) 1 else 0)
        parcel.writeString(chatNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeBean> {
        override fun createFromParcel(parcel: Parcel): QrCodeBean {
            return QrCodeBean(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QrCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
