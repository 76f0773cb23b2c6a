/*
 * Pairs an integer stepsSource with a list of StepsRecord entries, serialized through Moshi.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsRecordUpload (
  var stepsSource: Int,
  val stepsRecords: List<StepsRecord>
)
