/*
 * Moshi-serialized record of a user's grade choice; EMPTY_GRADE is 0, the value the adapter leaves
 * when grade is absent.
 */
package com.vallenix.android.dalvavia.common.user.enroll

import com.squareup.moshi.JsonClass

/**
 * 用户选课信息
 */

@JsonClass(generateAdapter = true)
data class EnrollInfo(
    val userId: Long,
    val grade: Long,
    val gradeName: String
) {
    companion object {
        const val EMPTY_GRADE: Long = 0
    }
}
