/*
 * Holds one user's profile fields plus a nested list of further users of the same type, and moves
 * them through an Android Parcel. writeToParcel writes the row count, then each row in full by
 * recursion, then the scalar fields in declaration order. CREATOR.createFromParcel must read
 * everything back in that same order, rebuilding the rows by recursive calls before it reads any
 * string.
 */
package com.misanix.common.bean.discover.note

import android.os.Parcel
import android.os.Parcelable

/**
 * 类描述：笔记用户 bean
 **/
data class NoteUserBean(
    val rows: MutableList<NoteUserBean> = ArrayList<NoteUserBean>(),
    val avatartUrl: String = "",
    val followImNumber: String = "", //关注数
    val fansImNumber: String = "", //粉丝
    val id: Int = 0,
    val imNumber: String = "",
    val intro: String = "",
    val name: String = "",
    val role: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many nested records follow. For example,
        // two rows write 2, then both users in full, each with its own count, which may be 0.
        parcel.writeInt(rows.size)
        rows.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(avatartUrl)
        parcel.writeString(followImNumber)
        parcel.writeString(fansImNumber)
        parcel.writeInt(id)
        parcel.writeString(imNumber)
        parcel.writeString(intro)
        parcel.writeString(name)
        parcel.writeString(role)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteUserBean> {
            override fun createFromParcel(parcel: Parcel): NoteUserBean {
                // Kotlin evaluates arguments left to right, so the list size and each nested user
                // are read before avatartUrl, matching the write order.
                return NoteUserBean(
                    MutableList<NoteUserBean>(parcel.readInt()) {createFromParcel(parcel)},
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NoteUserBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
