/*
 * Reads and writes a UserEpisodeFeature as a JSON object with the keys type, name and payload. One
 * Moshi adapter per field is resolved when the adapter is built and reused on every call. fromJson
 * fills locals from whatever keys appear, in any order, and builds the object once the JSON object
 * closes. toJson writes all three keys in a fixed order.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserEpisodeFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<UserEpisodeFeature>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "name",
        "payload"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Looked up with the JsonString qualifier, so payload goes through whichever adapter Moshi has
     * for that qualifier instead of the plain string adapter.
     */
    private val stringAtJsonStringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        setOf(JsonString()),
        "payload"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UserEpisodeFeature"})"
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature {
        // These starting values remain for any key that is absent or null, since the null branches
        // below continue without assigning.
        var type = 0
        var name = ""
        var payload = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                2 -> payload = stringAtJsonStringAdapter.fromJson(reader) ?: continue
                else -> {
                    // selectName returns -1 for keys not in options, so unknown keys are dropped
                    // along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserEpisodeFeature(
            type = type,
            name = name,
            payload = payload
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeature?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("payload")
        stringAtJsonStringAdapter.toJson(writer, value_.payload)

        writer.endObject()
    }
}
