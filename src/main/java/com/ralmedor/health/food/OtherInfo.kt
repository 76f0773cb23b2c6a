/*
 * Holds one Int field, marked for Moshi to generate a JSON adapter.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherInfo(
    val regenerateCount: Int
)
