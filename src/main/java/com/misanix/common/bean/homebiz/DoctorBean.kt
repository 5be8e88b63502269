/*
 * Doctor entry, also used as a page wrapper through rows, parcelled by hand with nested lists.
 */
package com.misanix.common.bean.homebiz

import android.os.Parcel
import android.os.Parcelable

/**
 * 医生，rows 为分页列表
 */
data class DoctorBean(
    val rows: List<DoctorBean> = arrayListOf(),
    val name: String = "",
    val title: String = "",
    val imNumber: String = "",
    val goodat: String = "",
    val photo: String = "",
    val phone: String = "",
    val popularity: String = "",
    val department: String = "",
    val doctorList: List<DoctorBean> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by each full record. For two rows the parcel
        // holds 2, then two records, each with its own nested counts. createFromParcel reads the
        // fields in this same order, so the two must change together.
        parcel.writeInt(rows.size)
        rows.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(imNumber)
        parcel.writeString(goodat)
        parcel.writeString(photo)
        parcel.writeString(phone)
        parcel.writeString(popularity)
        parcel.writeString(department)
        parcel.writeInt(doctorList.size)
        doctorList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DoctorBean> {
        /**
         * Recursive: List(n) calls createFromParcel n times, and each call consumes one nested
         * record. The !! relies on every string having been written from a non-null field.
         */
        override fun createFromParcel(parcel: Parcel): DoctorBean = DoctorBean(
            List(parcel.readInt()) { createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<DoctorBean?> = arrayOfNulls(size)
    }
}
