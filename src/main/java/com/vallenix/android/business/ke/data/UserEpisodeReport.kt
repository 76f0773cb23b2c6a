/*
 * Holds a report flag, remark, string arguments and jump path, each with a default so JSON may
 * omit it.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEpisodeReport(
    val hasReport: Boolean = false,
    val remark: String? = null,
    val args: Array<String>? = null,
    val jumpPath: String? = null
)
