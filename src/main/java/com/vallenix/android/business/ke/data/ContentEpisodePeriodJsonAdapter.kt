/*
 * Converts ContentEpisodePeriod to and from a JSON object with startTime and episodes; each list
 * element goes through whatever adapter Moshi supplies for ContentEpisode. fromJson tracks read
 * properties in a two-bit mask. It uses the plain constructor when both were read, and otherwise a
 * reflectively found defaults-applying constructor cached in constructorRef.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ContentEpisodePeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentEpisodePeriod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "episodes")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "startTime")

    private val nullableListOfContentEpisodeAdapter: JsonAdapter<List<ContentEpisode>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContentEpisode::class.java), emptySet(),
            "episodes")

    @Volatile
    private var constructorRef: Constructor<ContentEpisodePeriod>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContentEpisodePeriod)"

    override fun fromJson(reader: JsonReader): ContentEpisodePeriod {
        // Each bit still set marks a property that was not read and takes its constructor default
        var mask: Int

        var startTime: Long = 0
        var episodes: List<ContentEpisode>? = null
        mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null startTime is ignored and leaves the lowest bit set, so the default of
                    // 0 applies.
                    val value = this.longAdapter.fromJson(reader)
                    if (value != null) {
                        startTime = value
                        mask = mask and 1.inv()
                    }
                }
                1 -> {
                    episodes = this.nullableListOfContentEpisodeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 has only its two low bits cleared, so both properties were read; if only episodes is
        // read the mask is -3, and the reflective constructor applies startTime's default.
        if (mask == -4) {
            return ContentEpisodePeriod(startTime, episodes)
        } else {
            var constructor0: Constructor<ContentEpisodePeriod>? = this.constructorRef
            if (constructor0 == null) {
                // The parameters are the primitive long, the List, the Int mask and the marker,
                // matching the defaults-applying constructor; any change to the class's properties
                // must be mirrored here.
                constructor0 = ContentEpisodePeriod::class.java.getDeclaredConstructor(
                    java.lang.Long.TYPE, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor0
            }

            // The trailing null fills the marker parameter.
            return constructor0!!.newInstance(startTime, episodes, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, episodePeriod: ContentEpisodePeriod?) {
        episodePeriod
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("startTime")
        this.longAdapter.toJson(writer, episodePeriod.startTime)
        writer.name("episodes")
        this.nullableListOfContentEpisodeAdapter.toJson(writer, episodePeriod.episodes)
        writer.endObject()
    }
}
