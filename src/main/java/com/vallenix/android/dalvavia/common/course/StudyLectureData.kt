/*
 * Holds a located id and an optional list of terms, and finds which term and subject own a given
 * lecture id.
 */
package com.vallenix.android.dalvavia.common.course

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyLectureData(
    val locatedId: Long,
    val terms: List<StudyLectureTerm>?
) {

    /**
     * Scans terms, then their subjects, in order and returns the first match. A null list or no
     * match throws.
     */
    fun getTermAndSubject(lectureId: Long): Pair<StudyLectureTerm, StudyLectureSubject> {
        terms?.forEach { term ->
            term.subjects?.forEach { subject ->
                if (subject.userLectureId == lectureId) {
                    return Pair(term, subject)
                }
            }
        }
        throw RuntimeException("No suitable study term and subject selected.")
    }

    /**
     * Uses the same scan but returns the term's position, or -1 when nothing matches.
     */
    fun getTermIndex(findLectureId: Long): Int {
        terms?.forEachIndexed { index, term ->
            term.subjects?.forEach { subject ->
                if (subject.userLectureId == findLectureId) {
                    return index
                }
            }
        }
        return -1
    }
}
