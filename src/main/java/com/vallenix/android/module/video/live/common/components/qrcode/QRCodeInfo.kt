/*
 * Holds the three strings of a QR code popup, all nullable and defaulting to null, and writes
 * itself to JSON through JsonUtils.
 */
package com.vallenix.android.module.video.live.common.components.qrcode

import com.vallenix.android.network.IJsonable
import unnamed.JsonUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QRCodeInfo(
    val popupQRCodeUrl: String? = null,
    val popupQRCodeBgPicUrl: String? = null,
    val popupJumpPath: String? = null,
) : IJsonable {
    override fun writeJson(): String {
        return JsonUtils.toJson(this)
    }
}
