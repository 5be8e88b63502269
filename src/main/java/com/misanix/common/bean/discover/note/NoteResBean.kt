/*
 * A note's image or video with its size, parcelled by hand. The fields are written as url, width,
 * height and read back in that order.
 */
package com.misanix.common.bean.discover.note

import android.os.Parcel
import android.os.Parcelable

/**
 * 笔记的图片/视频资源
 */
data class NoteResBean(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {

    /**
     * Exposes url typed as Any.
     */
    val xBannerUrl: Any get() = url

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NoteResBean> {
        override fun createFromParcel(parcel: Parcel): NoteResBean =
            NoteResBean(parcel.readString()!!, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<NoteResBean?> = arrayOfNulls(size)
    }
}
