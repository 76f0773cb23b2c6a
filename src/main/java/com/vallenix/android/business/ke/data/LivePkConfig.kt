/*
 * Holds the PK rounds and the points given for a win, a loss and a draw.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * 积分pk配置
 */
data class LivePkConfig(
    val rounds: List<PkInfo>?,
    /** 赢的积分 */
    val victorPoints: Int,
    /** 输的积分 */
    val loserPoints: Int,
    /** 平局 */
    val drawPoints: Int
)
