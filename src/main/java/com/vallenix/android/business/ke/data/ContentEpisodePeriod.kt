/*
 * Pairs a start time with an optional list of ContentEpisode entries; both properties are mutable,
 * and writeJson passes the object to JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class ContentEpisodePeriod(
    var startTime: Long = 0,
    var episodes: List<ContentEpisode>? = null
) : IJsonable {
    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
