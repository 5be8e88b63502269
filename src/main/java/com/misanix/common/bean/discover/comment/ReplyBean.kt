/*
 * ReplyBean holds one comment reply together with two nested lists of further replies, and travels
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * matched pair: fields go out and come back in one fixed order, and nested replies are written and
 * read recursively. CREATOR hands incoming parcels to that constructor. The getters at the end
 * derive flags from the stored integer codes and the saved chat number.
 */
package com.misanix.common.bean.discover.comment

import android.os.Parcel
import android.os.Parcelable
import com.misanix.common.util.spmm.SpMMKVUtils

data class ReplyBean(
    var listCount: Int = 0,
    val list: MutableList<ReplyBean> = ArrayList(),
    val rows: MutableList<ReplyBean> = ArrayList(),
    val avatarUrl: String = "",
    val childCommentId: Int = 0,
    val content: String = "",
    var countLike: Int = 0,
    val createdAt: Long = 0,
    val id: Int = 0,
    val imNumber: String = "",
    val isAuthor: Int = 0,
    var isLike: Int = 0,
    val name: String = "",
    val noteId: Int = 0,
    val parentCommentId: Int = 0,
    var parentName: String = "",
    val parentAvatarUrl: String = "",
    val replyCommentId: Int = 0,
    val topStatus: Int = 0,
    val userId: Int = 0,
    val userRole: String = "",
    var noteAuthor: Boolean = false
):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so both must change together;
     * each nested list arrives as a count followed by that many recursively read replies, and a
     * null string read throws through !!.
     */
    constructor(parcel: Parcel) : this(
        listCount = parcel.readInt(),
        list = mutableListOf<ReplyBean>().apply { repeat(parcel.readInt()) { add(ReplyBean(parcel)) } },
        rows = mutableListOf<ReplyBean>().apply { repeat(parcel.readInt()) { add(ReplyBean(parcel)) } },
        avatarUrl = parcel.readString()!!,
        childCommentId = parcel.readInt(),
        content = parcel.readString()!!,
        countLike = parcel.readInt(),
        createdAt = parcel.readLong(),
        id = parcel.readInt(),
        imNumber = parcel.readString()!!,
        isAuthor = parcel.readInt(),
        isLike = parcel.readInt(),
        name = parcel.readString()!!,
        noteId = parcel.readInt(),
        parentCommentId = parcel.readInt(),
        parentName = parcel.readString()!!,
        parentAvatarUrl = parcel.readString()!!,
        replyCommentId = parcel.readInt(),
        topStatus = parcel.readInt(),
        userId = parcel.readInt(),
        userRole = parcel.readString()!!,
        noteAuthor = parcel.readInt() != 0
    ) {
    }

    /**
     * For example, two entries in list and none in rows writes listCount, 2, both children in
     * full, 0, then the flat fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // listCount is stored separately and need not equal list.size.
        parcel.writeInt(listCount)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(rows.size)
        rows.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(avatarUrl)
        parcel.writeInt(childCommentId)
        parcel.writeString(content)
        parcel.writeInt(countLike)
        parcel.writeLong(createdAt)
        parcel.writeInt(id)
        parcel.writeString(imNumber)
        parcel.writeInt(isAuthor)
        parcel.writeInt(isLike)
        parcel.writeString(name)
        parcel.writeInt(noteId)
        parcel.writeInt(parentCommentId)
        parcel.writeString(parentName)
        parcel.writeString(parentAvatarUrl)
        parcel.writeInt(replyCommentId)
        parcel.writeInt(topStatus)
        parcel.writeInt(userId)
        parcel.writeString(userRole)
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (noteAuthor) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyBean> {
        override fun createFromParcel(parcel: Parcel): ReplyBean {
            return ReplyBean(parcel)
        }

        override fun newArray(size: Int): Array<ReplyBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only a topStatus of exactly 1 counts; any other value gives false.
     */
    fun isTop():Boolean{
        return topStatus == 1
    }

    val isLikeFormat:Boolean get(){
        return isLike == 1
    }

    /**
     * Recomputed on each read by comparing imNumber with the string SpMMKVUtils returns for the
     * key chat_number.
     */
    val isSelf:Boolean get(){
        return imNumber == SpMMKVUtils.getString("chat_number")
    }
}
