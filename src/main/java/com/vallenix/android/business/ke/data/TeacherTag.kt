/*
 * Pairs an Int id, defaulting to 0, with a required non-null title; Moshi generates its JSON
 * adapter, and writeToParcel stores id then title for TeacherTagCreator.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherTag(
        val id: Int = 0,
        val title: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherTag> = TeacherTagCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
    }
}
