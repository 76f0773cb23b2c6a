/*
 * Holds an exercise ranking: average correct ratio, user count, one optional rank entry and a
 * required list of rank entries, with nested types for an entry and its user, all defaulting where
 * values may be missing.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseRankInfo(
    val avgCorrectRatio: Float = 0f,
    val userCount: Int = 0,
    val rank: Rank? = null,
    val ranks: List<Rank>
): IJsonable {
    @JsonClass(generateAdapter = true)
    data class Rank(
        val rank: Int,
        val correctRatio: Float = 0f,
        val exerciseTime: Long = 0L,
        val userInfo: UserInfo? = null
    ): IJsonable

    @JsonClass(generateAdapter = true)
    data class UserInfo(
        val id: Long = 0,
        val avatarUrl: String = "",
        val nickName: String = ""
    ): IJsonable
}
