/*
 * Report section holding a sheet id, fixed to type code 12.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetInfo(
    // 卷id
    val sheetId: Long
) : ReportSubData(12)
