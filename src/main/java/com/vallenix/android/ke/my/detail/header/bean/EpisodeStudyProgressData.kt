/*
 * Holds five integer counts of episodes, watched episodes and users, read from and written to JSON
 * by a Moshi generated adapter.
 */
package com.vallenix.android.ke.my.detail.header.bean

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeStudyProgressData(
    val totalEpisodeCount: Int,
    val startedEpisodeCount: Int,
    val myWatchEpisodeCount: Int,
    val statUserTotalWatchEpisodeCount: Int,
    val statUserCount: Int
): IJsonable
