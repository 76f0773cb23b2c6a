/*
 * Holds one flag, read from the JSON key isInFavorites into isFavorite, and writes itself back out
 * as JSON through JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
public data class EpisodeExtraInfo
@JvmOverloads
constructor(
    @Json(name = "isInFavorites")
    public val isFavorite: Boolean = false
) : IJsonable {
    override fun writeJson(): String = JsonSerializer.toJson(this)
}
