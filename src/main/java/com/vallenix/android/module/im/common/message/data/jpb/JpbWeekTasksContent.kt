/*
 * JpbWeekTasksContent is a week's task content: a header with a title, subtitle and button, plus
 * day groups covering startDayTime to endDayTime, where the items list may be null.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JpbWeekTasksContent(
        val userPrimeLectureId: Long,
        val title: String,
        val subTitle: String,
        val btnText: String,
        val btnUrl: String,
        val items: List<JpbWeekTaskDayItems>?,
        val startDayTime: Long,
        val endDayTime: Long,
)
