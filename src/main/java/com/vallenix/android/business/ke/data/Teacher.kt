/*
 * Holds a teacher record that moves as JSON through a generated Moshi adapter and as an Android
 * Parcel, and builds avatar image URLs. writeToParcel and TeacherCreator must keep the same field
 * order. Nested TeacherStat, TeacherAuditionVideo and TeacherTag values parcel themselves through
 * their own CREATORs.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.Locale
import unnamed.ApiEnvironment
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class Teacher(
    val id: Int = 0,
    val userId: Int = 0,
    var name: String? = null,
    var brief: String? = null,
    var desc: String? = null,
    var avatar: String? = null,
    var avatarUrl: String? = null,
    val teacherStat: TeacherStat? = null,
    val auditionEpisode: TeacherAuditionVideo? = null,
    val memberOfCPC: Boolean = false,
    val tags: List<TeacherTag>? = null,
    /**
     * 教师代表的课程名
     */
    val displayCoursePrefix: String? = null,
) : Parcelable, IJsonable {

    @JvmOverloads
    fun getAvatarUrl(size: Int): String {
        return getAvatarUrl(size, size)
    }

    fun getAvatarUrl(width: Int, height: Int): String {
        // An avatar that already starts with "http" is returned as is. Anything else is treated as
        // an image id on the API host, so avatar "a1" at 80x60 gives
        // "<host>/api/images/a1?width=80&height=60".
        return if (avatar?.startsWith("http") == true) {
            avatar!!
        } else {
            String.format(
                Locale.getDefault(),
                "%s/api/images/%s?width=%d&height=%d",
                ApiEnvironment.apiHost(),
                avatar,
                width,
                height
            )
        }
    }

    /**
     * Falls back to 0f when there is no teacherStat.
     */
    fun getScore(): Float = teacherStat?.fiveGradeAvgScore ?: 0f


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(id)
        out.writeInt(userId)
        out.writeString(name)
        out.writeString(brief)
        out.writeString(desc)
        out.writeString(avatar)
        out.writeString(avatarUrl)
        // Each nullable nested object is prefixed with 1 when present and 0 when absent, so the
        // reader knows whether to parse it.
        if (teacherStat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            teacherStat.writeToParcel(out, flag)
        }
        if (auditionEpisode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            auditionEpisode.writeToParcel(out, flag)
        }

        out.writeInt(if (memberOfCPC) 1 else 0)
        if (tags == null) {
            out.writeInt(0)
        } else {
            // Tags are written as the presence flag, then the count, then each tag, which is the
            // layout the creator reads back.
            out.writeInt(1)
            out.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(out, flag)
            }
        }

        out.writeString(displayCoursePrefix)
    }

    class TeacherCreator : Parcelable.Creator<Teacher> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the constructor's
         * parameter order, and that order must match writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): Teacher =
            Teacher(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TeacherStat.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TeacherAuditionVideo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.run {
                    val count = readInt()
                    ArrayList<TeacherTag>(count).apply {
                        repeat(count) {
                            add(TeacherTag.CREATOR.createFromParcel(this@run))
                        }
                    }
                },
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Teacher?> = arrayOfNulls(size)
    }

    override fun writeJson(): String = JsonSerializer.toJson(this)


    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up to unparcel a
        // Teacher.
        @JvmField
        val CREATOR: Parcelable.Creator<Teacher> =  TeacherCreator()
    }
}
