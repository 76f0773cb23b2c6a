/*
 * Holds a socket message as a nullable type plus a payload string and serializes itself through
 * JsonSerializer. A static encode builds the same two keys from any payload object via JsonUtils.
 * The TYPE_ constants are values for the type field.
 */
package com.vallenix.android.business.ke.socket

import com.vallenix.android.network.IJsonable
import com.vallenix.json.JsonString
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer
import unnamed.JsonUtils

@JsonClass(generateAdapter = true)
class SocketMessage : IJsonable {
    @JvmField
    var type: String? = null

    @JsonString
    @JvmField
    var payload: String = ""

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }

    companion object {
        const val TYPE_COIN_GET = "POINTS"

        const val TYPE_SMART_PEN_QUICK_QUESTION = "QUICK_QUESTION"
        const val TYPE_SMART_PEN_EXERCISE = "TIKU_EXERCISE"
        const val TYPE_MNMS_EXERCISE = "EXERCISE"

        const val TYPE_INTERVIEW_JAM = "INTERVIEW_JAM"

        @JvmStatic
        fun encode(type: String, payload: Any): String {
            return JsonUtils.toJson(HashMap<String, Any>().apply {
                put("type", type)
                put("payload", payload)
            })
        }
    }
}
