/*
 * Converts UserEpisodeFeatureVO to and from a JSON object whose only key, userEpisodeFeatures,
 * holds the list. The list adapter is built from a List of UserEpisodeFeature type, so each
 * element is handled by whatever adapter Moshi resolves for UserEpisodeFeature. Reading treats the
 * list as required. An explicit null fails at once unless an earlier duplicate key already gave a
 * list, and a missing key fails after the object closes.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserEpisodeFeatureVOJsonAdapter(moshi: Moshi) : JsonAdapter<UserEpisodeFeatureVO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "userEpisodeFeatures"
    )

    private val listOfUserEpisodeFeatureAdapter: JsonAdapter<List<UserEpisodeFeature>> = moshi.adapter<List<UserEpisodeFeature>>(
        Types.newParameterizedType(List::class.java, UserEpisodeFeature::class.java),
        emptySet(),
        "userEpisodeFeatures"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UserEpisodeFeatureVO"})"
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeatureVO {
        // Null means no list has been seen yet, which the missingProperty check below relies on.
        var userEpisodeFeatures: List<UserEpisodeFeature>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // a null value keeps an earlier one and fails only if there is none
                    userEpisodeFeatures = listOfUserEpisodeFeatureAdapter.fromJson(reader) ?: userEpisodeFeatures
                    if (userEpisodeFeatures == null) {
                        throw Util.unexpectedNull(
                            "userEpisodeFeatures",
                            "userEpisodeFeatures",
                            reader
                        )
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading {} ends with the list still null, so missingProperty throws with the
        // field name and reader path.
        return UserEpisodeFeatureVO(
            userEpisodeFeatures = userEpisodeFeatures ?: throw Util.missingProperty(
                "userEpisodeFeatures",
                "userEpisodeFeatures",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeatureVO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The key is written even for an empty list, giving "userEpisodeFeatures":[].
        writer.beginObject()
        writer.name("userEpisodeFeatures")
        listOfUserEpisodeFeatureAdapter.toJson(writer, value_.userEpisodeFeatures)
        writer.endObject()
    }
}
