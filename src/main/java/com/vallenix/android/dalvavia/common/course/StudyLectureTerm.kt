/*
 * Holds one term's ids, title and optional subjects. getLocalId joins gradeId "3" and termId "7"
 * into "3_7".
 */
package com.vallenix.android.dalvavia.common.course

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyLectureTerm(
    val termId: String,
    val gradeId: String,
    val title: String,
    val subjects: List<StudyLectureSubject>?
) {

    fun getLocalId(): String = "${gradeId}_${termId}"
}
