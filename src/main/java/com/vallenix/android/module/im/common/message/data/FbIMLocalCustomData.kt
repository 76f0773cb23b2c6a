/*
 * Holds an optional list of integer labels, which Moshi serializes through a generated adapter.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FbIMLocalCustomData(
    val label: List<Int>?
) {
    companion object {
        /**语音识别标签 */
        const val LABEL_FROM_VOICE = 1997

    }
}
