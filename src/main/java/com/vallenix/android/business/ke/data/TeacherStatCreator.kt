/*
 * Rebuilds TeacherStat from a Parcel by reading three Ints, two Floats and a Long by position, the
 * order TeacherStat.writeToParcel writes them, and makes arrays for Parcelable.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable

class TeacherStatCreator : Parcelable.Creator<TeacherStat> {
    override fun newArray(size: Int): Array<TeacherStat?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): TeacherStat {
        return TeacherStat(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong()
        )
    }
}
