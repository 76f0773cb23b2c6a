package com.vallenix.android.business.ke.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

/** What a live episode's room supports. */
@JsonClass(generateAdapter = true)
data class LiveConfig(
    val episodeId: Long = 0,
    val supportMultiGroup: Boolean = false,
    val videoDisplayType: Int = 0,
    val exerciseBizType: Int = 0,
    val avForwardType: Int = 0,
    val verticalModeType: Int = 0,
    val supportRtmp: Boolean = false,
    val supportPk: Boolean = false,
    val supportUserNoteStroke: Boolean = false,
) : Serializable {
    /** A class with exercises names the business type they belong to. */
    val isSupportExercise: Boolean
        get() = exerciseBizType != 0
}
