/*
 * Pairs a float key with its keyName string, read and written as JSON.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigItem(
    val key:Float,
    val keyName:String
)
