/*
 * Carries an account, token and verification type for a request body; encrypt returns a copy whose
 * fields are encrypted according to the type.
 */
package com.vallenix.android.dalvavia.common.user.login

import com.squareup.moshi.JsonClass
import unnamed.EncryptUtils

@JsonClass(generateAdapter = true)
data class VerifyBody(val account: String, val token: String, val type: Int) {
    companion object {
        const val TYPE_CODE = 1
        const val TYPE_QUICK = 2
        const val TYPE_PASSWORD = 7
    }

    // Encrypts the fields the verification type requires; on any failure the original body is returned.
    fun encrypt(): VerifyBody {
        // Exceptions thrown by EncryptUtils for either field are caught here rather than
        // propagated.
        return runCatching {
            when (type) {
                TYPE_CODE -> copy(account = EncryptUtils.encrypt(account))
                // The quick type leaves both fields unencrypted.
                TYPE_QUICK -> copy()
                // The password type encrypts both fields; any unlisted type returns this body
                // unchanged.
                TYPE_PASSWORD -> copy(account = EncryptUtils.encrypt(account), token = EncryptUtils.encrypt(token))
                else -> this
            }
        }.getOrElse { this }
    }
}
