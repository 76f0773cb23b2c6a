/*
 * Holds per-episode score counts for each star grade and average scores, with a generated Moshi
 * adapter. Every field is defaulted; counts and fiveGradeAvgScore are mutable after construction.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class EpisodeStat(
        val episodeId: Long = 0,
        var scoreCount: Int = 0,
        val avgScore: Float = 0f,
        var fiveGradeAvgScore: Float = 0f,
        var oneStarCount: Int = 0,
        var twoStarCount: Int = 0,
        var threeStarCount: Int = 0,
        var fourStarCount: Int = 0,
        var fiveStarCount: Int = 0,
        val updateTime: Long = 0L,
) : IJsonable {
    /**
     * Same JsonSerializer delegation as EpisodeSet.
     */
    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
