/*
 * Pairs a page's entry type with the JSON body of its request.
 */
package com.vallenix.android.module.aiteacher.common.entry

/**
 * 数智人运营位请求：页面的入口类型，和写给服务端的请求 JSON
 */
interface AiTeacherEntryRequest {
    val userEntryType: AiEntryType

    fun writeJson(): String
}
