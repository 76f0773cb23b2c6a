/*
 * Describes one lecture summary with two ids that have no default. Its title, counts, times and
 * teachers fall back to null or zero.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSystemLectureSummary(
    val userLectureId: Long,
    val lectureId: Long,
    val title: String? = null,
    val shortName: String? = null,
    val classHours: Int = 0,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val teachers: List<Teacher>? = null,
)
