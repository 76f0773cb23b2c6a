/*
 * Holds three Int counters, two Float averages and a Long update time, all defaulting to zero so
 * Moshi can fill absent JSON fields, and flattens them into a Parcel that TeacherStatCreator reads
 * back.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherStat(
        var teacherId: Int = 0,
        var episodeCount: Int = 0,
        var scoreCount: Int = 0,
        var avgScore: Float = 0f,
        var fiveGradeAvgScore: Float = 0f,
        var updateTime: Long = 0L
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherStat> = TeacherStatCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in TeacherStatCreator; a mismatch shifts every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(teacherId)
        out.writeInt(episodeCount)
        out.writeInt(scoreCount)
        out.writeFloat(avgScore)
        out.writeFloat(fiveGradeAvgScore)
        out.writeLong(updateTime)
    }

}
