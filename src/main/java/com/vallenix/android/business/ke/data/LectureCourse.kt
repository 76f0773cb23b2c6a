/*
 * Describes a lecture course and its target exam types, which can be read from JSON through the
 * Moshi adapters and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on one field order: six plain fields, then a 0/1 flag and
 * the Location, then a 0/1 flag, a count and that many TargetExamType entries. Companion helpers
 * copy a course and drop hidden ones by statusInt.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.LinkedList
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class LectureCourse constructor(
        val id: Int = 0,
        val name: String,
        val shortName: String,
        val prefix: String,
        val status: String,
        val statusInt: Int = 0,
        var selectProvince: Location? = null,
        val targetExamTypes: List<TargetExamType>?
) : IJsonable, Parcelable {

    /**
     * Exam type attached to a course. Its parcel form is id then name, and CREATOR reads them back
     * in the same order.
     */
    @JsonClass(generateAdapter = true)
    data class TargetExamType constructor(
            val id: Int = 0,
            var name: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<TargetExamType> {
            override fun createFromParcel(source: Parcel): TargetExamType {
                // Reads the int before the string to mirror writeToParcel. The !! relies on name
                // never having been written as null.
                return TargetExamType(
                        source.readInt(),
                        source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out TargetExamType?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmStatic
        fun copy(data: LectureCourse): LectureCourse {
            // Data-class copy is shallow, so the result shares the same Location and list
            // references as data.
            return data.copy()
        }

        const val STATUS_SHOW = 1
        const val STATUS_HIDE = 0

        @JvmStatic
        fun filterDisplayedCourses(courses: List<LectureCourse>): List<LectureCourse> {
            val newCourses = LinkedList<LectureCourse>()
            for (course in courses) {
                if (course.statusInt != STATUS_HIDE) {
                    newCourses.add(course)
                }
            }
            return newCourses
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LectureCourse> = object : Parcelable.Creator<LectureCourse> {
            override fun createFromParcel(source: Parcel): LectureCourse {
                // Kotlin evaluates these arguments left to right, so each read consumes the parcel
                // in writeToParcel's order. A 0 flag means the value was null and nothing else was
                // written for it.
                return LectureCourse(
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        if (source.readInt() == 0)  null else Location.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0)  null else {
                            // The count exists only when the flag was 1. It presizes the list and
                            // bounds the number of TargetExamType reads.
                            val len = source.readInt()
                            val types = ArrayList<TargetExamType>(len)
                            for (i in 0 until len) {
                                types.add(TargetExamType.CREATOR.createFromParcel(source))
                            }
                            types
                        }
                )
            }

            override fun newArray(size: Int): Array<out LectureCourse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun supportProvince(): Boolean {
        return selectProvince != null
    }

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(prefix)
        dest.writeString(status)
        dest.writeInt(statusInt)
        // Writes 1 followed by the Location, or 0 alone when there is none. createFromParcel
        // checks this flag before reading a Location.
        selectProvince?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Two types write 1, 2, then each type's id and name. An empty list writes 1 then 0, and a
        // null list writes only 0, so empty and null survive the round trip as different values.
        targetExamTypes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (examType in it) {
                examType.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }
}
