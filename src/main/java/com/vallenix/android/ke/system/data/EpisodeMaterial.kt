package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

/**
 * 章节教材信息
 */
@JsonClass(generateAdapter = true)
data class EpisodeMaterial(
    val name: String,
    val type: Int,
    val materialId: String? = null,
    val size:Long = 0L,
    val createdTime:Long = 0L
)
