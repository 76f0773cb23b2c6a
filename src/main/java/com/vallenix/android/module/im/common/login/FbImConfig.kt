/*
 * Holds an app id, an optional notice user id and an optional list of teachers, each of which
 * carries only an id.
 */
package com.vallenix.android.module.im.common.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FbImConfig(
    val appId: String,

    val noticeUserId: String?,

    val aiTeachers: List<AiTeacher>?,
) {

    @JsonClass(generateAdapter = true)
    class AiTeacher(val id: String)
}
