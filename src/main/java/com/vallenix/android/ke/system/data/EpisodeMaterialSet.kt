/*
 * An episode's id, optional name, teacher and prefix, business type and id, and optional material
 * list.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeMaterialSet(
    val episodeId: Long,
    val name: String? = null,
    val teacherName: String? = null,
    val kePrefix: String? = null,
    val bizType: Int,
    val bizId: String,
    val episodeMaterials: List<EpisodeMaterial>? = null
)
