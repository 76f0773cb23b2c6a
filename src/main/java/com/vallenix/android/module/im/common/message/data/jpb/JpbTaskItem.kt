/*
 * Describes one task entry that Moshi reads through a generated adapter. Every field except
 * teacher is non-null and has no default.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JpbTaskItem(
    val userPrimeLectureId: Long,
    val userTaskId: String,
    val taskType: Int,
    val status: Int,
    val title: String,
    val subTitle: String,
    val btnText: String,
    val btnUrl: String,
    val teacher: JpbTeacher?,
    val core: Boolean,
    val promotedRate: Int,
)
