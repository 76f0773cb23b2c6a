/*
 * Open base class holding the integer type code that each subclass fixes.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ReportSubData(
    val type: Int
)
