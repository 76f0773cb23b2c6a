/*
 * Holds one subject's identifiers and title. userLectureId is the value StudyLectureData matches
 * lecture ids against.
 */
package com.vallenix.android.dalvavia.common.course

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyLectureSubject(
    /**
     * 科目id
     */
    val subjectId: String,
    /**
     * 科目名称
     */
    val title: String,
    /**
     * 大课id
     */
    val userLectureId: Long,

    /**
     * 大课下的课程id
     */
    val tikuCourseId: Int
)
