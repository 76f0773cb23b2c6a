/*
 * Moshi-serializable record of one lecture phase: its set id and name, type, image, time, texts,
 * links and an optional PhaseMetric list. Only episodeSetId has a default (0), and only
 * targetMetrics may be null.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemLecturePhase(
    val episodeSetId: Long = 0,
    val episodeSetName: String,
    val phaseType: Int,
    val phaseHeadImg: String,
    val phaseTime: String,
    val phaseName: String,
    val subTitle: String,
    val tag: String,
    val brief: String,
    val jumpUrl: String,
    val guideUrl: String,
    val targetMetrics: List<PhaseMetric>?
)
