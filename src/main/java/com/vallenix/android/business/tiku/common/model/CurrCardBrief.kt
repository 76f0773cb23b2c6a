/*
 * Holds the current quiz brief: the course set, quiz and course ids, plus a KeCourseSet read from
 * the JSON key liveConfigItem. @JsonClass requests a dedicated Moshi adapter, and writeJson
 * delegates to JsonSerializer.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.business.common.model.KeCourseSet
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class CurrCardBrief(
        @get:JvmName("getCourseSetId") val courseSetId: Int,
        @get:JvmName("getQuizId") val quizId: Int,
        @get:JvmName("getCourseId") val courseId: Int,
        @get:JvmName("getKeCourseSet") @Json(name = "liveConfigItem") val keCourseSet: KeCourseSet,

        ) : IJsonable {

    override fun writeJson() = JsonSerializer.toJson(this)
}
