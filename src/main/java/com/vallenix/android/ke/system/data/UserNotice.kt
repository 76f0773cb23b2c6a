/*
 * Holds one notice for a user whose style-specific details arrive as a JSON string in
 * stylePayload; the getters parse that string on demand into a banner or drop-down shape.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass
import unnamed.JsonUtils

@JsonClass(generateAdapter = true)
data class UserNotice(
    val id: Long,
    val userId: Long,
    val style: NoticeStyle,
    val title: String,
    val brief: String,
    val jumpUrl: String,
    val stylePayload: String,
) {

    /**
     * Parses stylePayload again on each call without checking style, so the caller must pick the
     * getter that matches the notice's style.
     */
    fun getBannerNotice(): BannerNotice = JsonUtils.fromJson(stylePayload, BannerNotice::class.java)

    fun getDropDownNotice(): DropDownNotice = JsonUtils.fromJson(stylePayload, DropDownNotice::class.java)

    @JsonClass(generateAdapter = true)
    data class BannerNotice(
        val iconUrl: String? = null,
        val backgroundImageUrl: String? = null,
        val text: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class DropDownNotice(
        val animatedFileGroups: MutableList<AnimateFileGroup>,
        val backgroundImageUrl: String? = null,
        val text: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class AnimateFileGroup(
        val animatedFileUrl: String? = null,
        val staticImageUrl: String? = null
    )
}
