/*
 * Converts EpisodeSet objects to and from JSON objects with Moshi. The options table maps each
 * JSON name to an index, and fromJson switches on that index. Adapters taken from the Moshi
 * instance read and write each value by type. fromJson gathers values into locals, plus a bit mask
 * of which defaulted parameters were read. It then builds the result with either the primary
 * constructor or a reflectively found defaults constructor, which is cached after first use.
 * toJson writes every property back out in the same fixed name order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EpisodeSetJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeSet>() {

    /**
     * Name order must match the when branches in fromJson: selectName returns a matched name's
     * position, so "id" is 0 and "guidePhaseJumpUrl" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subTitle", "brief",
            "currentTime", "episodeCount", "enabledTag", "createdTime", "lastAddEpisodeTime",
            "enableLatestPlayableEpisode", "guidePhaseJumpUrl")
    /**
     * One long adapter serves id, createdTime and lastAddEpisodeTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "currentTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "episodeCount")
    /**
     * Non-nullable String adapter, kept apart from the nullable one used for title, subTitle and
     * brief.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guidePhaseJumpUrl")

    /**
     * Caches the defaults constructor after its first reflective lookup; volatile, so a value
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeSet>? = null

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("EpisodeSet").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): EpisodeSet {
        // The first ten locals start at the data class defaults.
        var id = 0L
        var title: String? = null
        var subTitle: String? = null
        var brief: String? = null
        var currentTime = false
        var episodeCount = 0
        var enabledTag = false
        var createdTime = 0L
        var lastAddEpisodeTime = 0L
        var enableLatestPlayableEpisode = false
        var guidePhaseJumpUrl = ""
        // Each cleared bit marks a parameter read from the JSON instead of taking its default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 is a name not in options; skipping both name and value leaves the reader at the
            // next name.
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name encountered
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null gives null here, so ?.let leaves both the local and its mask bit
                // unchanged and the class default applies.
                0 -> longAdapter.fromJson(reader)?.let {
                    id = it
                    mask0 = mask0 and 0x1.inv()
                }
                // Nullable fields clear their bit even for a JSON null, so an explicit null
                // replaces the default.
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> booleanAdapter.fromJson(reader)?.let {
                    currentTime = it
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> intAdapter.fromJson(reader)?.let {
                    episodeCount = it
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> booleanAdapter.fromJson(reader)?.let {
                    enabledTag = it
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> longAdapter.fromJson(reader)?.let {
                    createdTime = it
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> longAdapter.fromJson(reader)?.let {
                    lastAddEpisodeTime = it
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> booleanAdapter.fromJson(reader)?.let {
                    enableLatestPlayableEpisode = it
                    mask0 = mask0 and 0x200.inv()
                }
                // No mask bit is used because this parameter has no default; a missing or null
                // value leaves the local at its initial value.
                10 -> stringAdapter.fromJson(reader)?.let { guidePhaseJumpUrl = it }
            }
        }
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be used directly
        if (mask0 == -1024) {
            // -1024 is -1 with its low ten bits cleared, one bit per defaulted parameter. If brief
            // is absent, bit 0x8 stays set, mask0 is -1016, and this branch is skipped.
            return EpisodeSet(id, title, subTitle, brief, currentTime, episodeCount, enabledTag, createdTime,
                    lastAddEpisodeTime, enableLatestPlayableEpisode, guidePhaseJumpUrl)
        }
        // Otherwise go through the synthetic defaults constructor with the mask
        val localConstructor: Constructor<EpisodeSet> = this.constructorRef
                ?: EpisodeSet::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The Kotlin defaults constructor takes the mask plus a marker argument (null here), and
        // each set bit makes it use the declared default. With mask -1016, brief becomes null and
        // the rest come from the locals.
        return localConstructor.newInstance(id, title, subTitle, brief, currentTime, episodeCount, enabledTag,
                createdTime, lastAddEpisodeTime, enableLatestPlayableEpisode, guidePhaseJumpUrl, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EpisodeSet?) {
        // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // handles null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.name("currentTime")
        booleanAdapter.toJson(writer, value.currentTime)
        writer.name("episodeCount")
        intAdapter.toJson(writer, value.episodeCount)
        writer.name("enabledTag")
        booleanAdapter.toJson(writer, value.enabledTag)
        writer.name("createdTime")
        longAdapter.toJson(writer, value.createdTime)
        writer.name("lastAddEpisodeTime")
        longAdapter.toJson(writer, value.lastAddEpisodeTime)
        writer.name("enableLatestPlayableEpisode")
        booleanAdapter.toJson(writer, value.enableLatestPlayableEpisode)
        writer.name("guidePhaseJumpUrl")
        stringAdapter.toJson(writer, value.guidePhaseJumpUrl)
        writer.endObject()
    }
}
