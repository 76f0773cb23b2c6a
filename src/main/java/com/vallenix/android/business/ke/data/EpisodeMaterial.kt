/*
 * Moshi-serialized record of an episode material's name, type, id, size and creation time.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeMaterial(
    val name: String? = null,
    val type: Int,
    val materialId: String? = null,
    val size: Long,
    val createdTime: Long,
)
