/*
 * Holds a topic tag's fields and a nested list of child tags of the same type, serialised through
 * an Android Parcel. count is written as its own field, separate from rows.size, which prefixes
 * the recursively written children. createFromParcel mirrors writeToParcel field by field, so any
 * field that is added or reordered must change in both places together.
 */
package com.misanix.common.bean.discover.topic

import android.os.Parcel
import android.os.Parcelable

/**
 * 类描述：话题资讯标签
 **/
data class TopicTagBean(
    val count: Int = 0,
    val rows: MutableList<TopicTagBean> = ArrayList<TopicTagBean>(),
    val id: Int = 0, //id
    val title: String = "", //标题
    val sort: Int = 0, //排序
    val typeName: String = "", //类型名称
    val type: String = "", //类型
    val thermal: String = "",  //资源热度
    val quoteCount: Int = 0,   //引用数
    val browseCount: Int = 0  //浏览数
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // rows.size is written apart from count. For example, count 10 with 3 loaded rows writes
        // 10, then 3, then three full tags.
        parcel.writeInt(rows.size)
        rows.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(sort)
        parcel.writeString(typeName)
        parcel.writeString(type)
        parcel.writeString(thermal)
        parcel.writeInt(quoteCount)
        parcel.writeInt(browseCount)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicTagBean> {
            override fun createFromParcel(parcel: Parcel): TopicTagBean {
                // Constructor arguments are evaluated left to right, so count, the list size and
                // the children are read in write order. An empty rows list reads 0 and builds an
                // empty list without recursing.
                return TopicTagBean(
                    parcel.readInt(),
                    MutableList<TopicTagBean>(parcel.readInt()) {createFromParcel(parcel)},
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TopicTagBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
