/*
 * Lists the kinds of points events, each with the integer code that PointsPayload.eventType
 * carries. desc is only a constructor parameter and is not kept.
 */
package com.vallenix.android.dalvavia.base.points

/**
 * description:
 * 积分事件
 */
enum class PointsEvent(val type: Int, desc: String) {
    MP4_QUESTION(-100, "录播课做题"),
    STUDY_QUESTION(1, "自习计划做题"),
    EPISODE_LIVE(2, "直播课"),
    EPISODE_OFFLINE(3, "回放课"),
    STUDY(4, "自习计划"),
    STUDY_EPISODE_MP4(5, "自习计划录播课"),
    DAILY_QUESTION(6, "每日答题"),
}
