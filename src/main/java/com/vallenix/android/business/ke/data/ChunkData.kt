/*
 * Adds a chunk id and a replay version to what Urls holds; neither has a default. The companion
 * constants name resource types as strings.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChunkData(val chunkId: Int,
                     val replayVersion: Int): Urls() {
    companion object {
        const val RESOURCE_TYPE_UNKOWN = ""
        const val RESOURCE_TYPE_RTP = "rtp"
        const val RESOURCE_TYPE_RTP_NEW = "rtp_new"
        const val RESOURCE_TYPE_VIDEO = "video"
        const val RESOURCE_TYPE_CMD = "cmd"
        const val RESOURCE_TYPE_MEDIA = "media"
    }
}
