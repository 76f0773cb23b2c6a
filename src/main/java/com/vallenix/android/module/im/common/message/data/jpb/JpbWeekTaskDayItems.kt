/*
 * JpbWeekTaskDayItems groups one day's task items under that day's time. Its list may be null.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JpbWeekTaskDayItems(
        val dayTime: Long,
        val items: List<JpbWeekTaskDayItem>?,
)
