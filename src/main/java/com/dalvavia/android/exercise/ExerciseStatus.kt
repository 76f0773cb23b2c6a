/*
 * Holds the status code that ExerciseRouting uses to choose a page.
 */
package com.dalvavia.android.exercise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseStatus(
    val status: Int
)
