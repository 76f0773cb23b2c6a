/*
 * Carries a target id and type plus optional fields, each with a default. reqId and referCommentId
 * default to -1, topicId to 0, addForward to false and the strings to null.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentParam(
    val targetId: Long,
    val targetType: Int,
    val reqId: Long = -1L,
    val hint: String? = null,
    val pageId: String? = null,
    val addForward: Boolean = false,
    val topicId: Int = 0,
    val subjectName: String? = null,
    val referCommentId: Long = -1,
) {

    companion object {
        const val SUBJECT_NAME_POST = "帖子"
        const val SUBJECT_NAME_GANHUO = "干货"
        const val SUBJECT_NAME_ZHAOKAO = "招考"
    }
}
