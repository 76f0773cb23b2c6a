/*
 * Moshi model for one day's date string and checked flag.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyRecord(
    val date: String,
    val checked: Boolean
)
