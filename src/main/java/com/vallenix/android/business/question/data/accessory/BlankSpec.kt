/*
 * Holds a blank's fill type and optional candidate strings, both with defaults used when absent.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlankSpec(var fillType: Int = 0, var candidates: List<String>? = null) {
}
