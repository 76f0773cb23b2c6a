/*
 * Carries one lecture's overview as read from JSON, bundling its timing values, feature flags and
 * optional group and rank board data in a single immutable value.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.android.ke.data.LectureSummary
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator build this class's adapter. Each field
 * without a default must appear in the JSON, or parsing fails. The nullable fields default to null
 * and may be absent.
 */
@JsonClass(generateAdapter = true)
data class LectureOverview(
    val userLectureId: Long,
    val title: String? = null,
    val kePrefix: String,
    val lectureId: Long,
    val systemLecture: Boolean,
    val partRefund: Boolean,
    val shortName: String? = null,
    val startTime: Long,
    val endTime: Long,
    val classHours: Int,
    val teachChannel: Int,
    val mainEpisodeSetId: Long,
    val enableTag: Boolean,
    val enableLatestPlayableEpisode: Boolean,
    val episodeSetPanel: LectureSummary.EpisodeSetPanel,
    val hasUserLectureExercise: Boolean,
    val hasWatchStatPanel: Boolean,
    val needAgreement: Boolean,
    val hasUserFormBeforeOrder: Boolean,
    val hasUserFormAfterOrder: Boolean,
    val hasRedirectInstructorAfterPaid: Boolean,
    val displayNote: Boolean,
    val displayMaterial: Boolean,
    val timetableEndTime: Long,
    val group: UserLectureGroup? = null,
    val rankBoard: RankBoardVO? = null
)
