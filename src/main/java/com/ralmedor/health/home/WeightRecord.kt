package com.ralmedor.health.home

import unnamed.JsonModel

/**
 * Both fields default to zero when absent from parsed JSON.
 */
@JsonModel(generateAdapter = true)
data class WeightRecord(
    val weight: Float,
    val recordTime: Long,
)
