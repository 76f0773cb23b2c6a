package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

/**
 * 讲义data
 */
@JsonClass(generateAdapter = true)
data class SupplementMaterialFile(
    val id: Long = 0,
    val signature: String? = null,
    val title: String? = null,
    val size: Long = 0,
    val format: String? = null,
    val publishTime: Long = 0
)
