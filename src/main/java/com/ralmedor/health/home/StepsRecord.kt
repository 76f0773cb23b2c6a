/*
 * Holds a mutable step count and its timestamp, plus source codes mapped to labels.
 */
package com.ralmedor.health.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsRecord(
    var steps: Int,                 // 步数
    var recordTimestamp: Long       // 记录时间戳
){
    companion object {
        const val SOURCE_NONE = 0
        const val SOURCE_ANDROID = 1
        const val SOURCE_WECHAT = 2
        const val SOURCE_IOS = 3
        /**
         * Codes 1, 2 and 3 get their own labels; SOURCE_NONE and any other value share the
         * fallback.
         */
        fun getSourceName(source: Int) =
            when (source) {
                SOURCE_IOS -> "苹果健康"
                SOURCE_ANDROID -> "安卓系统"
                SOURCE_WECHAT -> "微信步数"
                else -> "未授权"
            }
    }
}
