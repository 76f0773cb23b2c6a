/*
 * Holds one classroom exercise tied to an episode, with a nested AnalysisEpisode record. The
 * JsonClass annotations mark both types for Moshi adapters that read and write them as JSON.
 */
package com.vallenix.android.dalvavia.video.common.components.classroom.exercise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeExercise(
    var finished: Boolean,
    val title: String,
    val episodeSheetId: Long,
    val tikuSheetId: Long,
    val relativeTime: Long,
    val questionContainType: Int,
    var tikuExerciseKey: String, // 题库信息
    val analysisEpisode: AnalysisEpisode,
) {

    companion object {
        const val NORMAL = 0 // 普通
        const val VERIFY = 1
    }

    @JsonClass(generateAdapter = true)
    data class AnalysisEpisode(
        val episodeId: Long,
        val bizId: String,
        val bizType: Int,
    )
}
