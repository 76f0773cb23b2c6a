/*
 * Holds a user id, account string and account-type code; TYPE_PHONE and TYPE_EMAIL name two
 * accountType values.
 */
package com.vallenix.android.dalvavia.common.user.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginInfo(val userId: Long, val account: String, val accountType: Int) {
    companion object {
        const val TYPE_PHONE = 1
        const val TYPE_EMAIL = 6
    }
}
