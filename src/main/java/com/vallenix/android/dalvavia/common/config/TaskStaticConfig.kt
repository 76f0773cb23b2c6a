/*
 * Describes one task type with its white and grey tag URLs, for Moshi parsing.
 */
package com.vallenix.android.dalvavia.common.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskStaticConfig(
    /**
     * 任务类型
     */
    val taskType: Int,
    val whiteTagUrl: String,
    val greyTagUrl: String
)
