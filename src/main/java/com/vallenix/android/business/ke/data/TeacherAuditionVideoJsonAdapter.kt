/*
 * Converts TeacherAuditionVideo to and from a JSON object with the keys episodeTitle and
 * episodeVideoUrl. fromJson records in a bit mask which keys it saw and uses that mask to choose
 * between the primary constructor and the default-filling one. toJson always writes both keys.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TeacherAuditionVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeacherAuditionVideo>() {
    /**
     * selectName returns 0 for episodeTitle, 1 for episodeVideoUrl and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeTitle",
            "episodeVideoUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "episodeTitle")

    @Volatile
    private var constructorRef: Constructor<TeacherAuditionVideo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TeacherAuditionVideo" + ')'

    override fun fromJson(reader: JsonReader): TeacherAuditionVideo {
        var episodeTitle: String? = null
        var episodeVideoUrl: String? = null
        // All bits start set, and reading a field clears its bit, so a bit that is still set means
        // that parameter's default should apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    episodeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    episodeVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both low bits are cleared, meaning both keys were present, the primary constructor
        // is called directly.
        return if (mask0 == 0xfffffffc.toInt()) {
            TeacherAuditionVideo(
                  episodeTitle,
                  episodeVideoUrl
            )
        } else {
            // Otherwise the synthetic constructor fills in the defaults. For example, if only
            // episodeTitle is present the mask is 0xfffffffe, so episodeVideoUrl gets its default.
            // The reflective lookup is cached in constructorRef after first use.
            val localConstructor: Constructor<TeacherAuditionVideo> = this.constructorRef ?:
                    (TeacherAuditionVideo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also
                    { this.constructorRef = it })
            localConstructor.newInstance(
                      episodeTitle,
                      episodeVideoUrl,
                      mask0,
                      null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeacherAuditionVideo?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeTitle")
        nullableStringAdapter.toJson(writer, value_.episodeTitle)
        writer.name("episodeVideoUrl")
        nullableStringAdapter.toJson(writer, value_.episodeVideoUrl)
        writer.endObject()
    }
}
