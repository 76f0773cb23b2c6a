/*
 * Moshi-serializable record of an exercise id, prefix, course id and its own id, none of which has
 * a default.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEpisodeExercise(
    val tikuExerciseId: Long,
    val tikuPrefix: String,
    val tikuCourseId: Int,
    val id: Long
)
