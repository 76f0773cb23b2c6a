package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

/**
 * 讲义data
 */
@JsonClass(generateAdapter = true)
data class SupplementMaterialFolder(
    val id: Long,
    val title: String,
    val itemCount: Int,
    val lastUpdateTime: Long
)
