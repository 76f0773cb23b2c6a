/*
 * Extends ContentEpisode with a reservation flag and a prefix name, and forwards its other nine
 * constructor arguments to the parent. Every parameter has a default, so the generated adapter can
 * fill only the keys a payload contains. @get:JvmName exposes the flag's getter as isHasReserved,
 * and writeJson serializes the instance through JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class PublicClassEpisode(kePrefix: String? = null,
                         episode: Episode? = null,
                         bizType: Int = 0,
                         bizId: String = "0",
                         courseId: Int = 0,
                         contentType: Int = 0,
                         contentId: Int = 0,
                         contentTitle: String? = null,
                         jumpUrl: String? = null,
                         @get:JvmName("isHasReserved")
                         var hasReserved: Boolean = false,
                         val kePrefixName: String = "")
                            : ContentEpisode(kePrefix, episode, bizType, bizId, courseId,
                                        contentType, contentId, contentTitle, jumpUrl) {
    override fun writeJson(): String = JsonSerializer.toJson(this)
}
