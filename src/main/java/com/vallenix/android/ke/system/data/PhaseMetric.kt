/*
 * Holds one named metric with its type code, value text and unit.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhaseMetric (
        val name: String,
        val metricType: Int,
        val value: String,
        val metricUnit : String
)
