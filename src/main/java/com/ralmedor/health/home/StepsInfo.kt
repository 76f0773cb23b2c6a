/*
 * Holds a step count with its calorie and distance figures.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsInfo(
    val steps: Int,     // 步数
    val calorie: Float, // 卡路里
    val distance: Float // 距离
)
