/*
 * Rebuilds TeacherTag by reading id then title from a Parcel; the !! makes a null title throw
 * NullPointerException.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable

class TeacherTagCreator : Parcelable.Creator<TeacherTag> {
    override fun newArray(size: Int): Array<TeacherTag?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): TeacherTag {
        return TeacherTag(
                parcel.readInt(),
                parcel.readString()!!
        )
    }
}
