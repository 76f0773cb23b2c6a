/*
 * Holds a notice type, title and content, and shouldShowNotice returns true only when noticeType
 * equals 1.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightRecordNotice(
    var noticeType: Int,
    var noticeTitle: String,
    var noticeContent: String,
) {
    fun shouldShowNotice(): Boolean {
        return this.noticeType == 1
    }
}
