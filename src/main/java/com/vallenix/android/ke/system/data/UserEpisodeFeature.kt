/*
 * Models one per-episode feature as a type, a name and a JSON text payload, plus one data class
 * per payload shape. The payload stays as text and is decoded only when a caller invokes a
 * get…Payload method. Each getter parses it with JsonUtils into its class on every call, with no
 * caching. Nothing here checks type first, so the caller must pick the getter that matches the
 * feature.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.android.business.ke.data.EpisodeMaterial
import com.vallenix.json.JsonString
import com.squareup.moshi.JsonClass
import unnamed.JsonUtils

@JsonClass(generateAdapter = true)
data class UserEpisodeFeature(
    val type: Int,
    val name: String,
    @JsonString
    val payload: String
) {
    @JsonClass(generateAdapter = true)
    data class MarkPayload(
        val noteCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class AICatalogPayload(
        val needAiCatalog: Boolean,
        val supportAiCatalog: Boolean,
        val tip: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class TextBookExercisePayload(
        val questionCount: Int,
        val tikuExerciseId: Long,
        val tikuPrefix: String,
        val status: Int
    )

    @JsonClass(generateAdapter = true)
    data class TikuExercise(
        val tikuExerciseId: Long,
        val tikuPrefix: String
    )

    /**
     * Holds the exercise identity in a nested TikuExercise instead of the flat tikuExerciseId and
     * tikuPrefix fields the payload classes use. It is reached only through EpisodeExercise, and
     * no getter here returns either class.
     */
    @JsonClass(generateAdapter = true)
    data class UserExercise(
        val tikuExercise: TikuExercise,
        val status: Int,
        val startTime: Long,
        val endTime: Long,
        val suggestTime: Int,
        val timeLimited: Boolean,
        val lectureExerciseTaskId: Int,
        val title: String,
        val questionCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class EpisodeExercise(
        val exercise: UserExercise
    )

    /**
     * Has the same four fields as TextBookExercisePayload plus an optional tip, which falls back
     * to null.
     */
    @JsonClass(generateAdapter = true)
    data class UserExercisePayload(
        val questionCount: Int,
        val tikuExerciseId: Long,
        val tikuPrefix: String,
        val status: Int,
        val tip: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class CommentPayload(
        val userComment: String? = null
    )

    /**
     * materials is nullable, so callers must handle a missing list apart from an empty one.
     */
    @JsonClass(generateAdapter = true)
    data class MaterialPayload(
        val materials: List<EpisodeMaterial>? = null
    )

    // The payload is a raw JSON string whose shape depends on the feature type
    fun getMarkPayload(): MarkPayload {
        return JsonUtils.fromJson(payload, MarkPayload::class.java)
    }

    fun getAICatalogPayload(): AICatalogPayload {
        return JsonUtils.fromJson(payload, AICatalogPayload::class.java)
    }

    fun getTextBookExercisePayload(): TextBookExercisePayload {
        return JsonUtils.fromJson(payload, TextBookExercisePayload::class.java)
    }

    fun getUserExercisePayload(): UserExercisePayload {
        return JsonUtils.fromJson(payload, UserExercisePayload::class.java)
    }

    fun getCommentPayload(): CommentPayload {
        return JsonUtils.fromJson(payload, CommentPayload::class.java)
    }

    /**
     * Like every getter, this re-parses the whole payload string each time it is called.
     */
    fun getMaterialPayload(): MaterialPayload {
        return JsonUtils.fromJson(payload, MaterialPayload::class.java)
    }
}
