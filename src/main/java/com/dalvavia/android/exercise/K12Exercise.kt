/*
 * Holds one exercise record that is read from and written to JSON: identifiers, a status code,
 * URLs, switch settings, answers keyed by string, and two Long timestamps.
 */
package com.dalvavia.android.exercise

import com.vallenix.android.business.question.data.ExerciseSwitch
import com.vallenix.android.business.question.data.UrlProvider
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.report.AncientExerciseId
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up K12ExerciseJsonAdapter by name in this package.
 */
@JsonClass(generateAdapter = true)
data class K12Exercise(
    val exerciseId: String,
    val status: Int,
    val name: String,
    val ancientExerciseId: AncientExerciseId?,
    val staticUrl: UrlProvider,
    val switchVO: ExerciseSwitch,
    var userAnswers: MutableMap<String, UserAnswer>?,
    val sheetType: Int,
    val updateUserAnswerUrl: String,
    val submitUrl: String,
    val updateTime: Long,
    val createTime: Long
) {

    /**
     * Nothing in the class checks that status holds one of these values.
     */
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_CHECK = 1
        const val STATUS_FINISH = 10
    }
}
