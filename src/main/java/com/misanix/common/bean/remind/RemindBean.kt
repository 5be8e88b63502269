/*
 * Moves a reminder record across an Android Parcel by writing type, count, title, content and
 * createdAt in that fixed order.
 */
package com.misanix.common.bean.remind

import android.os.Parcel
import android.os.Parcelable

data class RemindBean(
        val type: String = "",
        val count: Int = 0,
        val title: String = "",
        val content: String = "",
        val createdAt: String = "")
    : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindBean> = Creator()
    }

    class Creator : Parcelable.Creator<RemindBean> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; reordering either side
         * shifts every later value into the wrong field.
         */
        override fun createFromParcel(source: Parcel): RemindBean = RemindBean(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<RemindBean?> = arrayOfNulls(size)
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(count)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(createdAt)
    }
}
