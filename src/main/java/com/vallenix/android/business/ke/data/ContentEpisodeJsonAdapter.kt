/*
 * Converts ContentEpisode to and from a JSON object with one key per constructor property.
 * fromJson reads keys in any order and records in a bitmask which properties were read. When all
 * nine were read it uses the plain constructor; otherwise it uses Kotlin's defaults-applying
 * constructor, found by reflection and cached in constructorRef so the lookup runs once per
 * adapter. toJson writes all nine keys in declaration order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ContentEpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentEpisode>() {
    /**
     * The index of each name here is both the branch number in fromJson and the bit position in
     * the mask (index n clears bit 1 shl n), so names, branches and bits must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kePrefix", "episode",
        "bizType", "bizId", "courseId", "contentType", "contentId", "contentTitle", "jumpUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kePrefix")

    private val nullableEpisodeAdapter: JsonAdapter<Episode?> =
        moshi.adapter(Episode::class.java, emptySet(), "episode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "bizType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bizId")

    /**
     * Volatile so that a constructor stored by one thread is visible to others; two threads racing
     * may each look it up, which only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ContentEpisode>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContentEpisode)"

    override fun fromJson(reader: JsonReader): ContentEpisode {
        // Each bit still set marks a property that was not read and takes its constructor default
        var mask: Int

        var kePrefix: String? = null
        var episode: Episode? = null
        var bizType: Int = 0
        // Placeholder only: if bizId is never read, its mask bit stays set and the constructor's
        // own default "0" is used instead.
        var bizId: String = ""
        var courseId: Int = 0
        var contentType: Int = 0
        var contentId: Int = 0
        var contentTitle: String? = null
        var jumpUrl: String? = null
        mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For nullable properties any read clears the bit, an explicit JSON null
                    // included, so the value passes through exactly as read.
                    kePrefix = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    episode = this.nullableEpisodeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A null result is ignored and leaves the bit set, so a non-null Int property
                    // falls back to its declared default rather than receiving null.
                    val value = this.intAdapter.fromJson(reader)
                    if (value != null) {
                        bizType = value
                        mask = mask and 4.inv()
                    }
                }
                3 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value != null) {
                        bizId = value
                        mask = mask and 8.inv()
                    }
                }
                4 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value != null) {
                        courseId = value
                        mask = mask and 16.inv()
                    }
                }
                5 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value != null) {
                        contentType = value
                        mask = mask and 32.inv()
                    }
                }
                6 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value != null) {
                        contentId = value
                        mask = mask and 64.inv()
                    }
                }
                7 -> {
                    contentTitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    jumpUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffe00 is the mask with its low nine bits cleared, meaning every property was read;
        // for example, if only bizType is missing the mask is 0xfffffe04 and the reflective path
        // runs.
        if (mask == 0xfffffe00.toInt()) {
            return ContentEpisode(
                kePrefix, episode, bizType, bizId, courseId, contentType, contentId,
                contentTitle, jumpUrl,
            )
        } else {
            var constructor0: Constructor<ContentEpisode>? = this.constructorRef
            if (constructor0 == null) {
                // The parameter list is the nine property types, then an Int for the default mask,
                // then the marker type; it must track the constructor exactly or the lookup throws
                // NoSuchMethodException.
                constructor0 = ContentEpisode::class.java.getDeclaredConstructor(
                    String::class.java, Episode::class.java, Integer.TYPE, String::class.java,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor0
            }

            // The mask tells the constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker slot.
            return constructor0!!.newInstance(
                kePrefix, episode, bizType, bizId, courseId, contentType, contentId, contentTitle,
                jumpUrl, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, episode: ContentEpisode?) {
        episode ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("kePrefix")
        this.nullableStringAdapter.toJson(writer, episode.kePrefix)
        writer.name("episode")
        this.nullableEpisodeAdapter.toJson(writer, episode.episode)
        writer.name("bizType")
        this.intAdapter.toJson(writer, episode.bizType)
        writer.name("bizId")
        this.stringAdapter.toJson(writer, episode.bizId)
        writer.name("courseId")
        this.intAdapter.toJson(writer, episode.courseId)
        writer.name("contentType")
        this.intAdapter.toJson(writer, episode.contentType)
        writer.name("contentId")
        this.intAdapter.toJson(writer, episode.contentId)
        writer.name("contentTitle")
        this.nullableStringAdapter.toJson(writer, episode.contentTitle)
        writer.name("jumpUrl")
        this.nullableStringAdapter.toJson(writer, episode.jumpUrl)
        writer.endObject()
    }
}
