/*
 * JpbWeekTaskDayItem is one task on a day, with its id, type, title and the three times as Long
 * values.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JpbWeekTaskDayItem(
        val taskId: Long,
        val taskType: Int,
        val title: String,
        val dayTime: Long,
        val startTime: Long,
        val endTime: Long,
)
