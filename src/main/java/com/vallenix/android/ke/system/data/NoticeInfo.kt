/*
 * Pairs an unread-message flag with an optional popup notice for Moshi decoding.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeInfo(val hasUnreadMsg: Boolean, val popupNotice: UserNotice?)
