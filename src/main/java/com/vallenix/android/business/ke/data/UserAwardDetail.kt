/*
 * Record of one user award entry, decoded by Moshi through a generated adapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties without defaults must be passed to the constructor, and the JSON key giftType fills
 * prizeType.
 */
@JsonClass(generateAdapter = true)
data class UserAwardDetail(
    val id: Int,
    // 活动内容ID
    val activityItemId: Long,
    // 中奖奖品名称
    val title: String? = null,
    // 状态
    val status: Int,
    // 奖品类型
    @Json(name = "giftType")
    val prizeType: Int,
    // 是否有地址
    val hasAddress: Boolean,
    //订单号
    val orderId: Long,
    val createdTime: Long,
    val confirmedTime: Long,
)
