/*
 * Holds one decoded message payload: a lecture id, display texts, a button's text, URL and type,
 * day timestamps, and task items.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JpbBizContent(
    val userPrimeLectureId: Long,
    val title: String,
    val subTitle: String,
    val btnText: String,
    val btnUrl: String,
    val btnType: Int,
    val item: JpbTaskItem?,
    val dayTime: Long,
    val startDayTime: Long,
    val endDayTime: Long,
    val items: List<JpbTaskItem>?
)
