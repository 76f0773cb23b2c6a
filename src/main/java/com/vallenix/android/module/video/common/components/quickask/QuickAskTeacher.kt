/*
 * Holds one teacher offered for quick asking, along with its quick type and the user's prime
 * lecture id.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickAskTeacher(
    val quickType: Int,
    val teacher: com.vallenix.android.business.ke.data.Teacher,
    val userPrimeLectureId: Long
)
