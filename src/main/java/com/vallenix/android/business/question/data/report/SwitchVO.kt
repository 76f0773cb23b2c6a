/*
 * Describes a switch payload read with Moshi: a list of flags, a request key and optional sharing
 * details. The sharing details nest down to a circle and its discovery topics. Each nested type
 * carries its own JsonClass marker, so each gets its own adapter.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass
import unnamed.EnumValue
import unnamed.Fallback

@JsonClass(generateAdapter = true)
data class SwitchVO(
    val flags: List<Flag>,
    val requestKey: String,
    val shareVO: ShareVO?
) {
    enum class Flag(
        @field:EnumValue val type : String
    ){
        @Fallback
        UNKNOWN("unknown"),

        /**
         * 标记
         */
        MARK("mark"),

        /**
         * 收藏
         */
        COLLECT("collect"),

    }
    @JsonClass(generateAdapter = true)
    data class ShareVO(
        val appName: String,
        val text: String,
        val topic: String,
        val imageUrl: String,
        val shareCircle: ShareCircle?,
        val feedBackBizType: Long
    )

    @JsonClass(generateAdapter = true)
    data class ShareCircle(
        val inputChannel: Int,
        val discoveryTopics: List<DiscoveryTopics>?
    )

    @JsonClass(generateAdapter = true)
    data class DiscoveryTopics(
        val topicId: Int,
        val display: String
    )
}
