package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

/**
 * "本周统计"数据
 *
 * @property weekTotalBurnedCalorie 本周总消耗卡路里
 * @property weekDayAverageCalorie 本周日均摄入卡路里
 * @property recordMealDay 本周进行了饮食记录的天数
 * @property recordMealCount 本周的饮食记录总数
 * @property recordSportDay 本周运动的天数
 */
@JsonClass(generateAdapter = true)
data class WeeklyStatistics(
    val weekTotalBurnedCalorie: Int,
    val weekDayAverageCalorie: Int,
    val recordMealDay: Int,
    val recordMealCount: Int,
    val recordSportDay: Int
)
