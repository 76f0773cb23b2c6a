/*
 * Describes one group's outcome in a PK round: its title, award status, scores and the ids of the
 * winning groups.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkAward(
    val pkId: Long,
    val pkTitle: String,
    val groupId: Int,
    val awarded: Boolean,
    val contributionPercentage: Float,
    val correctCount: Int,
    val points: Int,
    val winnerGroupIds: List<Int>
)
