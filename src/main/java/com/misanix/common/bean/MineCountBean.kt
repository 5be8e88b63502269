/*
 * Carries three integer counters across Android Parcel boundaries; writeToParcel and
 * CREATOR.createFromParcel must keep the same order: fans, then follow, then like-collect.
 */
package com.misanix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class MineCountBean(
    val countFans: Int = 0,
    val countFollow: Int = 0,
    val countLikeCollect: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countFans)
        parcel.writeInt(countFollow)
        parcel.writeInt(countLikeCollect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineCountBean> {
        /**
         * Reads the ints in write order. All three are ints, so a reordering would not fail but
         * would put counts in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): MineCountBean {
            return MineCountBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MineCountBean?> {
            return arrayOfNulls(size)
        }
    }
}
