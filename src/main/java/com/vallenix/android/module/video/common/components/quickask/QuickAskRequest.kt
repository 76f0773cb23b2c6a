/*
 * Request body for a quick-ask question. Moshi's generated adapter handles it, and questionId,
 * tikuPrefix, kePrefix and type have defaults, so they may be absent from JSON.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickAskRequest(
    val askContent: String,
    val episodeId: Long,
    val episodeProgress: Long,
    val imageUrl: String,
    val questionId: Long = 0,
    val teacherId: Int,
    val teacherUserId: Int,
    val tikuPrefix: String? = null,
    val kePrefix: String? = null,
    val type: String = "2",
    val userPrimeLectureId: Long
)
