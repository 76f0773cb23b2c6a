/*
 * Holds one position's ranking data: names, rank out of total, average and highest as strings, two
 * integer codes, and passes 4 to ReportSubData.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MkdsPositionStat(
    val pname: String,
    val positionText: String,
    val rank: Int,
    val total: Int,
    val average: String,
    val highest: String,
    val ptype: Int,
    val statStatus: Int,
) : ReportSubData(4)
