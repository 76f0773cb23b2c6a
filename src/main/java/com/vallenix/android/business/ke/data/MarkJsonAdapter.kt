/*
 * Converts Mark to and from JSON with Moshi, using one names table and four per-type adapters
 * fetched once from the Moshi instance. fromJson matches each name to its index in the table and
 * clears one bit in a mask for each field it reads. It then calls the plain constructor if all ten
 * fields were read, or a reflected default-argument constructor that fills in Kotlin defaults for
 * the missing ones. toJson writes all ten fields in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Mark].
 */
class MarkJsonAdapter(moshi: Moshi) : JsonAdapter<Mark>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson must
     * follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "episodeId", "bizType", "bizId",
        "markType", "pageNum", "relativeTime", "mark", "imageResourceId", "imageUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "bizType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bizId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "mark")

    @Volatile
    private var constructorRef: Constructor<Mark>? = null

    override fun toString(): String {
        // Capacity 26 is the exact length of "GeneratedJsonAdapter(Mark)": 21 + 4 + 1 characters.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Mark").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Mark {
        // These locals start at type defaults. Any field whose mask bit stays set is replaced by
        // the class default in the fallback constructor, so the placeholder bizId here is never
        // what callers get.
        var id = 0L
        var episodeId = 0L
        var bizType = 0
        var bizId: String = ""
        var markType = 0
        var pageNum = 0
        var relativeTime = 0L
        var mark: String? = null
        var imageResourceId: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        // Each bit cleared here marks a field read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null, continue skips the bit clear, so the field
                    // keeps its mask bit and later gets its declared default.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x1.inv())
                }
                1 -> {
                    episodeId = longAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x2.inv())
                }
                2 -> {
                    bizType = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x4.inv())
                }
                3 -> {
                    bizId = stringAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x8.inv())
                }
                4 -> {
                    markType = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    pageNum = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    relativeTime = longAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    // A nullable field takes null as a real value, so reading it always clears its
                    // bit, even when the value is null.
                    mark = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x80.inv())
                }
                8 -> {
                    imageResourceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x100.inv())
                }
                9 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x200.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well keeps the reader on the next name; without it,
                    // the next selectName would land on this value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low ten bits cleared is -1 & ~0x3FF = -1024, which means every field was
        // present and no defaults are needed.
        return if (mask == -1024) {
            Mark(
                id = id,
                episodeId = episodeId,
                bizType = bizType,
                bizId = bizId,
                markType = markType,
                pageNum = pageNum,
                relativeTime = relativeTime,
                mark = mark,
                imageResourceId = imageResourceId,
                imageUrl = imageUrl
            )
        } else {
            // The synthetic constructor takes the ten properties, then the mask (a set bit means
            // "use the default"), then a DefaultConstructorMarker. For example, if only id and
            // bizId arrive, the mask is -1 & ~0x1 & ~0x8 = -10, so the other eight fields take
            // their declared defaults.
            val localConstructor = constructorRef ?:
            Mark::class.java.getDeclaredConstructor(
                Long::class.java, Long::class.java, Int::class.java, String::class.java,
                Int::class.java, Int::class.java,
                Long::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.java,
                DefaultConstructorMarker::class.java).also{ constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                id,
                episodeId,
                bizType,
                bizId,
                markType,
                pageNum,
                relativeTime,
                mark,
                imageResourceId,
                imageUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Mark?) {
        // Null is rejected here; the adapter's nullSafe() wrapper handles nulls for callers that
        // need them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names match the property names. The three nullable strings go through the nullable
        // adapter, so how a null shows up depends on the writer's null settings.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("episodeId")
        longAdapter.toJson(writer, value_.episodeId)
        writer.name("bizType")
        intAdapter.toJson(writer, value_.bizType)
        writer.name("bizId")
        stringAdapter.toJson(writer, value_.bizId)
        writer.name("markType")
        intAdapter.toJson(writer, value_.markType)
        writer.name("pageNum")
        intAdapter.toJson(writer, value_.pageNum)
        writer.name("relativeTime")
        longAdapter.toJson(writer, value_.relativeTime)
        writer.name("mark")
        nullableStringAdapter.toJson(writer, value_.mark)
        writer.name("imageResourceId")
        nullableStringAdapter.toJson(writer, value_.imageResourceId)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
