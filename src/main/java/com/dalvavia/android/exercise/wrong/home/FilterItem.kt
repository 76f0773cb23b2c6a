/*
 * JSON-mapped filter choice; PLACE_HOLDER uses an empty name and Int.MIN_VALUE type.
 */
package com.dalvavia.android.exercise.wrong.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(val name: String, val type: Int) {
    companion object {
        val PLACE_HOLDER = FilterItem("", Int.MIN_VALUE)
    }
}
