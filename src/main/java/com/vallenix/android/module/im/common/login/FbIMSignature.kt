/*
 * Pairs an identifier with its sig string, which FbIMSignatureJsonAdapter converts to and from
 * JSON.
 */
package com.vallenix.android.module.im.common.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FbIMSignature(
    val identifier: String,
    val sig: String,
)
