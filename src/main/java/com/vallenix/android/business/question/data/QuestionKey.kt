/*
 * Identifies a question by a string globalId plus a numeric id. create builds an Impl and stores
 * tiCourse as tikuPrefix, and KeyComparator.isSame compares two keys.
 */
package com.vallenix.android.business.question.data

interface QuestionKey {
    val globalId: String
    val id: Long

    data class Impl(override val globalId: String, val tikuPrefix: String, override val id: Long) : QuestionKey

    object KeyComparator {
        @JvmStatic
        fun isSame(key: QuestionKey, other: QuestionKey): Boolean {
            return when {
                // Only the first key's globalId picks the rule, so isSame(a, b) and isSame(b, a)
                // can differ.
                key.globalId == "unset" -> key.id == other.id
                key.globalId.isNotEmpty() -> key.globalId == other.globalId
                else -> key.id == other.id
            }
        }
    }

    companion object {
        fun create(questionKey: String, questionId: Long, tiCourse: String): QuestionKey {
            return Impl(questionKey, tiCourse, questionId)
        }
    }
}
