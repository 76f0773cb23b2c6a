/*
 * Carries an audition episode's title and video URL. They are parceled as two strings that the
 * creator reads back in the same order they were written.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherAuditionVideo(
    var episodeTitle: String? = null,
    var episodeVideoUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(episodeTitle)
        out.writeString(episodeVideoUrl)
    }

    class TeacherAuditionVideoCreator : Parcelable.Creator<TeacherAuditionVideo> {
        /**
         * The first readString fills episodeTitle and the second fills episodeVideoUrl, matching
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TeacherAuditionVideo =
            TeacherAuditionVideo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<TeacherAuditionVideo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherAuditionVideo> =  TeacherAuditionVideoCreator()

    }

}
