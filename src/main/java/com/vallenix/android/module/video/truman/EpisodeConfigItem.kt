/*
 * One episode config entry: an episode type and an optional media config, read and written as JSON
 * through Moshi.
 */
package com.vallenix.android.module.video.truman

import com.vallenix.android.network.IJsonable
import com.vallenix.android.truman.engine.MediaConfig
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class EpisodeConfigItem(
    val episodeType: Int = 0,
    val aspect_w: MediaConfig? = null
) : IJsonable {
    override fun writeJson() = JsonSerializer.toJson(this)
}
