/*
 * Card item with a key, optional material keys and nested question cards, passing code 6 to
 * BaseCardItem.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubQuestionCardItem(
    val materialKeys: List<String>?,
    val key: String,
    val children: List<QuestionCardItem>,
) : BaseCardItem(6)
