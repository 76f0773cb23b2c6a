/*
 * A folder summary with set id, name, material count and last update time.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeMaterialsFolder(
    val episodeSetId: Int,
    val name: String,
    val materialCount: Int,
    val lastUpdateTime: Long
)
