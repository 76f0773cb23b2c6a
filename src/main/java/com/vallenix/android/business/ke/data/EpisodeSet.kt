/*
 * Holds one episode set's fields as an immutable record with a generated Moshi adapter. Every
 * property has a default except guidePhaseJumpUrl, which each construction must supply.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class EpisodeSet(
        val id: Long = 0L,
        val title: String? = null,
        val subTitle: String? = null,
        val brief: String? = null,
        val currentTime: Boolean = false,
        val episodeCount: Int = 0,
        val enabledTag: Boolean = false,
        val createdTime: Long = 0L,
        val lastAddEpisodeTime: Long = 0L,
        val enableLatestPlayableEpisode: Boolean = false,
        val guidePhaseJumpUrl: String,
) : IJsonable {
    /**
     * Hands this whole object to JsonSerializer and returns its output.
     */
    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
