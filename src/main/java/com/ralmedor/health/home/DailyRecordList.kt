/*
 * Moshi model wrapping the list of daily records under the dailyChecks key.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyRecordList(
    val dailyChecks: List<DailyRecord>
)
