/*
 * Groups the favorite card payload: the favorites list under favoriteQuizVO, the current quiz
 * brief under currentQuizVO and the course list under courseVOList. @JsonClass requests a
 * dedicated Moshi adapter, and writeJson delegates to JsonSerializer.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class FavoriteCardInfo(
        @get:JvmName("getFavoriteCardList") @Json(name = "favoriteQuizVO")val favoriteCardList: List<FavoriteQuiz>,
        @get:JvmName("getCurrCardBrief") @Json(name = "currentQuizVO")val currCardBrief: CurrCardBrief,
        @get:JvmName("getCurrCourseList") @Json(name = "courseVOList")val currCourseList: List<CourseWithConfig>,
) : IJsonable {

    override fun writeJson() = JsonSerializer.toJson(this)
}
