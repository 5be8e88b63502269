/*
 * NoteBean holds one note post, and through count and rows it can also hold a page of notes. Its
 * getters turn stored codes into display labels, true/false flags and a list item type. Ownership
 * checks read the stored user values on every call. It writes itself to a Parcel one field at a
 * time, with each nested list preceded by its size, and CREATOR reads the fields back in exactly
 * that order.
 */
package com.misanix.common.bean.discover.note

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.misanix.common.util.spmm.SpMMKVUtils

/**
 * Int flags use 1 for "yes", and the *Format getters turn them into Booleans.
 */
data class NoteBean(
    val count: Int = 0,
    val rows: MutableList<NoteBean> = mutableListOf(),
    var id: Int = 0,
    val userId: Int = 0,
    val imNumber: String = "",
    val userRole: String = "",
    var name: String = "",
    val avatarUrl: String = "",
    var type: String = "",
    var title: String = "",
    val content: String = "",
    val topic: String = "",
    var topStatus: Int = 0,
    val systemTop: Int = 0,
    val enable: Int = 0,
    val createdAt: Long = 0,
    val countBrowse: Int = 0,//浏览量
    var isFollow: Int = 0,//isFollow 是否已关注 1是
    var cover: String = "",
    val isAuthor: Int = 0,//是否是圈主
    var isLike: Int = 0,//isLike 是否已点赞 1是
    var onlySee: Int = 0,//是否只让楼主可见
    var isCollect: Int = 0, //isCollect 是否已收藏 1是
    var countLike: Int = 0, //countLike 点赞
    var countComment: Int = 0, //countComment 回复
    var countCollect: Int = 0, //countCollect 收藏
    var countShare: Int = 0, //countShare 转发
    var resource: MutableList<NoteResBean> = mutableListOf(),
    var webUrl: String = "",
    val auditResult: String = "",
    val auditStatus: String = ""    /*审核状态未通过 block*/
) : Parcelable, MultiItemEntity {
    /* 是否是自己的笔记 */
    val enableFollow: Boolean get() = isAuthorFormat || userId == SpMMKVUtils.getInt("user_id", 0)
    /**
     * Like enableFollow above, this is read from the stored user values each time. It is not
     * part of equals or hashCode.
     */
    val isSelf: Boolean get() = imNumber == SpMMKVUtils.getString("chat_number", "")
    /**
     * Any role not listed, including an empty string, gets the 专家 label.
     */
    val roleFormat: String
        get() = when (userRole) {
            "DOCTOR" -> "医生"
            "HOSPITAL" -> "院方"
            "USER" -> "用户"
            "CNDOCTOR" -> "中医"
            else -> "专家"
        }

    val auditFormat: String
        get(){
            // An empty or unknown status gives an empty label rather than one of the three texts.
            return when(auditStatus){
                "block" -> "审核未通过"
                "pass" -> "审核通过"
                "reviewing" -> "审核中"
                else-> ""
            }
        }

    /**
     * The multi-item adapter library uses itemType to pick a layout. Any type other than the three
     * listed, such as an empty string, falls through to TYPE_IMAGE_LARGE.
     */
    override val itemType: Int get() = when (type) {
        "IMAGE" -> NoteType.TYPE_IMAGE.value
        "VIDEO" -> NoteType.TYPE_VIDEO.value
        "TEXT" -> NoteType.TYPE_TEXT.value
        else -> NoteType.TYPE_IMAGE_LARGE.value
    }

    /**
     * Topics are stored as one comma-joined string. For example, "a,b" gives ["a","b"], "a" gives
     * ["a"], and "" gives an empty list. A trailing comma, as in "a,", gives ["a",""] because
     * split keeps empty parts.
     */
    fun topicToList(): List<String> =
        if (topic.isEmpty()) emptyList() else if (topic.contains(",")) topic.split(",") else arrayListOf(
            topic
        )

    val isDisableOwner get() = onlySee == 1
    val isNoteTop get() = topStatus == 1

    /**
     * Each of these flags is true only for the value 1. Zero, or any other number, reads as false.
     */
    val isAuthorFormat get() = isAuthor == 1
    val isLikeFormat get() = isLike == 1
    val isFollowFormat get() = isFollow == 1
    val isCollectFormat get() = isCollect == 1

    /**
     * An empty status also counts as passed, so a note with no audit data shows as normal. For
     * such a note, isReviewUnPass and isReviewing are both false.
     */
    val isReviewPass get() = auditStatus == "pass" || auditStatus.isEmpty()

    val isReviewUnPass get() = auditStatus == "block"

    val isReviewing get() = auditStatus == "reviewing"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteBean> {
            // The values are read strictly in write order. The rows list is rebuilt by calling
            // createFromParcel again, once for each entry in the size that was written. The !! on
            // each string is sound only because writeToParcel always writes the non-null string
            // properties.
            override fun createFromParcel(parcel: Parcel): NoteBean {
                return NoteBean(
                    parcel.readInt(),
                    arrayListOf<NoteBean>().apply { repeat(parcel.readInt()) { add(createFromParcel(parcel)) } },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    arrayListOf<NoteResBean>().apply { repeat(parcel.readInt()) { add(NoteResBean.CREATOR.createFromParcel(parcel)) } },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // newArray returns an array of nulls that the Parcelable framework fills in.
            override fun newArray(size: Int): Array<NoteBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in CREATOR. A field that is added, removed or
     * moved on only one side shifts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(rows.size)
        // map is used here only for its side effect. Each nested note writes its complete field
        // sequence, including its own rows.
        rows.map { it.writeToParcel(parcel, flags) }
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(imNumber)
        parcel.writeString(userRole)
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(topic)
        parcel.writeInt(topStatus)
        parcel.writeInt(systemTop)
        parcel.writeInt(enable)
        parcel.writeLong(createdAt)
        parcel.writeInt(countBrowse)
        parcel.writeInt(isFollow)
        parcel.writeString(cover)
        parcel.writeInt(isAuthor)
        parcel.writeInt(isLike)
        parcel.writeInt(onlySee)
        parcel.writeInt(isCollect)
        parcel.writeInt(countLike)
        parcel.writeInt(countComment)
        parcel.writeInt(countCollect)
        parcel.writeInt(countShare)
        // This size tells CREATOR how many NoteResBean records to read before it reads webUrl.
        parcel.writeInt(resource.size)
        resource.map { it.writeToParcel(parcel, flags) }
        parcel.writeString(webUrl)
        parcel.writeString(auditResult)
        parcel.writeString(auditStatus)
    }
}
