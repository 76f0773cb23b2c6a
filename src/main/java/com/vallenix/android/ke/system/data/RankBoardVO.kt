/*
 * Carries watch progress, a question count, an optional tip and a jump URL for a rank board; only
 * tip is nullable.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankBoardVO(
        val episodeCompleteRate: Float,//观看完成度
        val episodeWatchedSeconds: Long,//视频累计观看时长
        val questionCount: Int,//问题数量
        val tip: String?,//内容
        val jumpUrl: String,//url
        val displayQuestionCount: Boolean//是否展示问题数量icon
)
