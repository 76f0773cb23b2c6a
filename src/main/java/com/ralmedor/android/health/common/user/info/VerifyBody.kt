/*
 * Holds a login request's account, token and type code; encrypt() returns a copy whose fields pass
 * through EncryptUtils.encrypt as the type dictates.
 */
package com.ralmedor.android.health.common.user.info

import com.squareup.moshi.JsonClass
import unnamed.EncryptUtils

/**
 *  用户信息登录请求model类
 *
 */
@JsonClass(generateAdapter = true)
data class VerifyBody(
    val account: String,
    val token: String,
    val type: Int
){
    companion object{
        const val TYPE_CODE = 1
        const val TYPE_QUICK = 2
        const val TYPE_PASSWORD = 7
    }
    // 加密失败时返回原对象
    fun encrypt(): VerifyBody{
        return try {
            // Type 1 encrypts only the account, type 7 encrypts both account and token, type 2
            // copies the fields unchanged, and any other type returns this.
            when(type){
                TYPE_CODE -> VerifyBody(EncryptUtils.encrypt(account), token, type)
                TYPE_PASSWORD -> {
                    VerifyBody(EncryptUtils.encrypt(account), EncryptUtils.encrypt(token), type)
                }
                TYPE_QUICK -> VerifyBody(account, token, type)
                else -> this
            }
        } catch (t: Throwable){
            this
        }
    }
}
