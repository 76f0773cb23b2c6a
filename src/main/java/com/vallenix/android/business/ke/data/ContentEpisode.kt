/*
 * Holds one course content entry with an optional Episode and exposes displayExercise, which falls
 * back to false when there is no episode; writeJson hands the object to JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
open class ContentEpisode(
    val kePrefix: String? = null,

    val episode: Episode? = null,
    val bizType: Int = 0,
    val bizId: String = "0",
    val courseId: Int = 0,
    val contentType: Int = 0,
    val contentId: Int = 0,
    val contentTitle: String? = null,
    val jumpUrl: String? = null,
) : IJsonable {
    val displayExercise: Boolean
        get() = episode?.displayExercise ?: false

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
