package com.ralmedor.android.health.common.user.info

import com.squareup.moshi.JsonClass

/**
 *  用户基本信息类
 *  走JsonAdapter 新得json -》model 和model-》json
 */
@JsonClass(generateAdapter = true)
data class TouristInfo(
    val uid: Long,
    val touristToken: String
)
