/*
 * Card item that nests child card items under a name and description.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterCardItem(
    val children: List<BaseCardItem>,
    val name: String,
    val desc: String
) : BaseCardItem(1)
