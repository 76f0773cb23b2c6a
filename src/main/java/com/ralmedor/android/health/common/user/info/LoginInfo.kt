/*
 * Holds a user id, account and account type; the constants give type codes 1 and 6.
 */
package com.ralmedor.android.health.common.user.info

import com.squareup.moshi.JsonClass

/**
 *  用户信息类
 *
 */
@JsonClass(generateAdapter = true)
data class LoginInfo(
    val userId: Long,
    val account: String,
    val accountType: Int
){
    companion object{
        const val TYPE_PHONE = 1
        const val TYPE_EMAIL = 6
    }
}
