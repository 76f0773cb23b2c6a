/*
 * Carries five request values for a user episode note and renders them as a JSON string through
 * writeJson.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class OssUserEpisodeNoteParams(
    val kePrefix: String,
    val episodeId: Long,
    val episodeBizType: Int,
    val episodeBizId: String,
    val urlType: Int
) : IJsonable {
    override fun writeJson(): String {
        // Passes the whole object to JsonSerializer.toJson and returns its result unchanged.
        return JsonSerializer.toJson(this)
    }
}
