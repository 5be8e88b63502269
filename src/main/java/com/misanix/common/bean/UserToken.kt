/*
 * Bundles a user, token, userSig and contract doctor into one Parcelable. Its stream holds the
 * user's fields, then the two strings, then the doctor's fields, and each nested bean is written
 * and read by its own methods.
 */
package com.misanix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.misanix.common.bean.homebiz.DoctorBean

data class UserToken(
    val user: UserBean = UserBean(),
    val token: String = "",
    var userSig: String = "",
    val contractDoctor: DoctorBean = DoctorBean()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No length or type marker precedes the nested data, so reading works only because each
        // CREATOR consumes exactly what the matching writeToParcel produced.
        user.writeToParcel(parcel, flags)
        parcel.writeString(token)
        parcel.writeString(userSig)
        contractDoctor.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserToken> {
        override fun createFromParcel(parcel: Parcel): UserToken {
            return UserToken(
                UserBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                DoctorBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserToken?> {
            return arrayOfNulls(size)
        }
    }

}
