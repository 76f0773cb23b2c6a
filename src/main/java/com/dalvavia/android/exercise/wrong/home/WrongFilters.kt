/*
 * JSON-mapped filter options, with separate FilterItem lists for time, source type and subject.
 */
package com.dalvavia.android.exercise.wrong.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WrongFilters(
    val timeFilter: List<FilterItem>,
    val sourceTypeFilter: List<FilterItem>,
    val subjectFilter: List<FilterItem>,
)
