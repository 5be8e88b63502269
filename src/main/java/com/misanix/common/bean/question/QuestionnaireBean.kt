/*
 * Moves a questionnaire record, which may hold nested questionnaire rows, across an Android
 * Parcel. writeToParcel writes the row count, then each row recursively, then the six scalar
 * fields. Creator.createFromParcel reads them back in that same order, so the two methods must
 * change together.
 */
package com.misanix.common.bean.question

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class QuestionnaireBean(
        val rows: List<QuestionnaireBean> = mutableListOf(),
        val beginDate: Long = 0L,
        val content: String = "",
        val endDate: Long = 0L,
        val id: Int = 0,
        val intro: String = "",
        val title: String = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionnaireBean> = Creator()
    }

    class Creator : Parcelable.Creator<QuestionnaireBean> {
        override fun createFromParcel(source: Parcel): QuestionnaireBean {
            // Rows are written as a count followed by each nested bean
            val size = source.readInt()
            val rows = ArrayList<QuestionnaireBean>(size)
            for (i in 0 until size) {
                // Reuses the same creator, so each nested row reads its own rows and fields before
                // the parent's scalar fields are read.
                rows.add(QuestionnaireBean.CREATOR.createFromParcel(source))
            }
            // The arguments are read in the writing order: beginDate, content, endDate, id, intro,
            // title; !! throws if a string comes back null.
            return QuestionnaireBean(
                    rows,
                    source.readLong(), source.readString()!!, source.readLong(), source.readInt(),
                    source.readString()!!,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireBean?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rows.size)
        for (bean in rows) {
            bean.writeToParcel(dest, flags)
        }
        dest.writeLong(beginDate)
        dest.writeString(content)
        dest.writeLong(endDate)
        dest.writeInt(id)
        dest.writeString(intro)
        dest.writeString(title)
    }
}
