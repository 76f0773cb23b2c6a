/*
 * Card item holding a title and a description, passing code 4 to BaseCardItem.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescCardItem(
        val title: String,
        val desc: String
) : BaseCardItem(4)
