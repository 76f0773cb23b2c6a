/*
 * Holds the fields of one custom card message, which Moshi reads through its generated adapter.
 * bizContent stays a raw JSON string until getContent parses it into the type the caller asks for.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonClass
import unnamed.fromJson

/**
 * subType is the only field with a default (0), so it is the only field that JSON may leave out.
 */
@JsonClass(generateAdapter = true)
data class JpbCustomData(
    val subType: Int = 0, // 消息subType
    val sceneIdentifier: String,
    val userPrimeLectureId: Long,
    @JsonString
    val bizContent: String, // 消息内容
    val title: String?,
    val subTitle: String?,
    val btnStartColor: String?,
    val btnEndColor: String?,
    val btnTextColor: String?,
    val btnText: String?,
    val btnUrl: String?,
    val btnType: Int,
    val icon: String?,
    val activeIcon: String?,
) {

    // 将 bizContent 按 T 的类型解析
    inline fun <reified T> getContent(): T? {
        // T must be reified to reach T::class.java. Each call parses bizContent again; nothing is
        // cached.
        return bizContent.fromJson(T::class.java)
    }
}
