/*
 * Holds whether online chat, phone support and a WeChat instructor are offered, plus optional
 * contact details, for Moshi to read and write. The JSON key "schoolKeFuConfig" fills kefuInfo,
 * and each @get:JvmName gives Java callers an isHas… getter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KefuConfig(
    @get:JvmName("isHasOnlineChat")
    val hasOnlineChat: Boolean = false,
    @get:JvmName("isHasPhoneSupport")
    val hasPhoneSupport: Boolean = false,
    @get:JvmName("isHasWechatInstructor")
    val hasWechatInstructor: Boolean = false,
    @Json(name = "schoolKeFuConfig")
    val kefuInfo: KefuInfo? = null
) {
    /**
     * Every field defaults to null, so any key missing from the JSON leaves that field null.
     */
    @JsonClass(generateAdapter = true)
    data class KefuInfo(
        /** 聊天机器人 */
        @Json(name = "robotName")
        val imAccount: String? = null,
        val phone: String? = null,

        val skillGroup: String? = null,

        val wechatInstructorUrl: String? = null,

        val udeskGroupId: String? = null,

        val udeskPhone: String? = null
    )
}
