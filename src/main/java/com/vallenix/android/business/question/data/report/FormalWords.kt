/*
 * Report sub-data with related words, share status, another URL and optional share settings,
 * passing code 11 to ReportSubData.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormalWords(
        val relatedWords: List<String>,
        val shareStatus: Int,
        val otherUrl: String,
        val shareVO: SwitchVO.ShareVO?
) : ReportSubData(11)
