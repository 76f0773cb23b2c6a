/*
 * Holds a typed node whose payload string is parsed on demand into either an Episode or an
 * EpisodeSet, depending on nodeType, and keeps the results in two public cache fields. Readers
 * should go through episode or episodeSet. The caches are declared in the class body, so the data
 * class leaves them out of equals, hashCode, copy and toString.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.json.JsonString

import unnamed.JsonUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeNode(
    val nodeType: Int = 0,

    @JsonString
    val payload: String? = null,
) {
    companion object {
        const val NODE_TYPE_EPISODE_SET = 1
        const val NODE_TYPE_EPISODE_SUMMARY = 2
        const val NODE_TYPE_EPISODE_DETAIL = 3
        const val NODE_TYPE_SIMPLE_EPISODE_SET = 4
        const val NODE_TYPE_SIMPLE_EPISODE = 5
    }

    /**
     * Public and mutable so that the JSON adapter can fill it after construction.
     */
    var localCacheEpisode: Episode? = null

    // Parses the payload on first access for episode node types and caches the result
    var episode: Episode?
        get() {
            if (localCacheEpisode != null) return localCacheEpisode
            // A null parse result leaves the cache empty, so the next read parses the payload
            // again.
            val string = payload ?: return null
            return when (nodeType) {
                NODE_TYPE_EPISODE_DETAIL, NODE_TYPE_EPISODE_SUMMARY, NODE_TYPE_SIMPLE_EPISODE ->
                    JsonUtils.fromJson(string, Episode::class.java).also { localCacheEpisode = it }
                else -> null
            }
        }
        set(value) {
            localCacheEpisode = value
            // Clearing the set cache makes the next episodeSet read fall back to parsing payload.
            localCacheEpisodeSet = null
        }

    var localCacheEpisodeSet: EpisodeSet? = null

    // Parses the payload on first access for episode set node types and caches the result
    val episodeSet: EpisodeSet?
        get() {
            if (localCacheEpisodeSet != null) return localCacheEpisodeSet
            val string = payload ?: return null
            return when (nodeType) {
                NODE_TYPE_EPISODE_SET, NODE_TYPE_SIMPLE_EPISODE_SET ->
                    JsonUtils.fromJson(string, EpisodeSet::class.java).also { localCacheEpisodeSet = it }
                else -> null
            }
        }

}
