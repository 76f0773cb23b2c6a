package com.ralmedor.health.home

import unnamed.JsonModel

/**
 * Serialized by StepsRecordUploadJsonAdapter; stepsRecords is required, stepsSource defaults to 0.
 */
@JsonModel(generateAdapter = true)
data class StepsRecordUpload (
  var stepsSource: Int,
  val stepsRecords: List<StepsRecord>
)
