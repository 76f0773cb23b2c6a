/*
 * Holds an analysis video's source, either a direct url or an episode, and whether there is
 * permission. It resolves a playable url from that source and decides whether the video section is
 * shown.
 */
package com.dalvavia.android.exercise.common.modify.video

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.extension.awaitObservableOrDefault
import com.squareup.moshi.JsonClass
import unnamed.MarkService
import unnamed.MediaSelector

@JsonClass(generateAdapter = true)
data class AnalysisVideo(
    val videoUrl: String?,
    val episode: Episode?,
    val hasPermission: Boolean
) {
    /**
     * A non-blank videoUrl wins. Otherwise the episode's media list is fetched, with an empty list
     * on failure, and the selector picks an entry by the given priority. No episode, or no url on
     * the picked entry, gives "".
     */
    suspend fun getMp4Url(): String {
        if (!videoUrl.isNullOrBlank()) {
            return videoUrl
        }
        if (episode == null) {
            return ""
        }
        val mediaList = MarkService.getApi()
            .getEpisodeMediaList("dalvavia", episode.id, episode.bizType, episode.bizId)
            .awaitObservableOrDefault { emptyList() }
        return MediaSelector.select(
            list = mediaList,
            priority = listOf(2, 3, 1, 0)
        ).url ?: ""
    }

    // Shown when there is some video source, and either a direct url or an episode that has video
    fun showVideoSection(): Boolean {
        val s1 = !videoUrl.isNullOrBlank() || episode != null
        val s2 = !videoUrl.isNullOrBlank() || episode?.hasVideo == true
        // s2 holds only when s1 also holds, so the result always equals s2.
        return s1 && s2
    }
}
