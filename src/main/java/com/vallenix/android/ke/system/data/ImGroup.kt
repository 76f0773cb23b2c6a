/*
 * Carries one optional group id, which is null when absent.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImGroup(
    val imGroupId: String? = null
)
