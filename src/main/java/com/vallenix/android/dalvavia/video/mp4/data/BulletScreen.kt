/*
 * Holds one on-screen comment with its playback offset; Moshi generates its JSON adapter.
 */
package com.vallenix.android.dalvavia.video.mp4.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulletScreen(
    val id: Long,
    val comment: String,
    var relativeTime: Long,
    val selfSend: Boolean
)
