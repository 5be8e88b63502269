/*
 * Moves a reminder notice, and any nested notice rows, across an Android Parcel. writeToParcel
 * writes the row count and each row recursively, then id, isRead, content, createdAt and MsgKey.
 * The creator reads them back in that order, so a nested row's fields are fully read before its
 * parent's.
 */
package com.misanix.common.bean.remind

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RemindNoticeBean(
        val rows: List<RemindNoticeBean> = mutableListOf(),
        val id: Int = 0,
        val isRead: Int = 0,
        val content: String = "",
        val createdAt: String = "",
        val MsgKey: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindNoticeBean> = Creator()
    }

    class Creator : Parcelable.Creator<RemindNoticeBean> {
        override fun createFromParcel(source: Parcel): RemindNoticeBean {
            // Rows are written as a count followed by each nested bean
            val size = source.readInt()
            // The list is sized to the count just read; a count of 0 leaves rows empty, and
            // reading goes straight on to id.
            val rows = ArrayList<RemindNoticeBean>(size)
            for (i in 0 until size) {
                rows.add(RemindNoticeBean.CREATOR.createFromParcel(source))
            }
            return RemindNoticeBean(
                    rows,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RemindNoticeBean?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rows.size)
        for (bean in rows) {
            bean.writeToParcel(dest, flags)
        }
        dest.writeInt(id)
        dest.writeInt(isRead)
        dest.writeString(content)
        dest.writeString(createdAt)
        // MsgKey is written last, so it is the final value read back for each bean.
        dest.writeString(MsgKey)
    }
}
