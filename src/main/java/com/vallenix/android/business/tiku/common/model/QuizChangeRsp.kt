/*
 * Models a quiz change response: an optional Quiz under quizVO, a course list under easyCourseVOS,
 * a course id, and a KeCourseSet under liveConfigItem. @JsonClass requests a dedicated Moshi
 * adapter, and writeJson delegates to JsonSerializer.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.business.common.model.KeCourseSet
import com.vallenix.android.business.common.model.Quiz
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class QuizChangeRsp(
        @Json(name = "quizVO") val quiz: Quiz?,
        @Json(name = "easyCourseVOS") val courseList: List<CourseWithConfig>,
        @get:JvmName("getCourseId") val courseId: Int,
        @get:JvmName("getKeCourseSet") @Json(name = "liveConfigItem") val keCourseSet: KeCourseSet,

        ) : IJsonable {

    override fun writeJson() = JsonSerializer.toJson(this)
}
