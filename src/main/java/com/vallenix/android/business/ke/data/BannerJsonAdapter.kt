/*
 * Reads and writes Banner JSON through Moshi, handing each field to a typed adapter fetched once
 * at construction. fromJson walks the object's names, keeps each recognized value in a local and
 * clears that field's bit in a mask. It then calls the plain constructor when all five fields
 * arrived, or otherwise the Kotlin defaults constructor, which it finds by reflection and caches.
 * toJson writes all five names in declaration order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    /**
     * Name order fixes the index selectName returns, so it must match the when branches in
     * fromJson and the mask bits, from id at 0x1 to jumpPath at 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "courseId",
        "bannerImage", "jumpPath")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "courseId")

    /**
     * Filled lazily on the first partial object; concurrent callers can at worst look up the same
     * constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner {
        var id: Long = 0
        var courseId: Int = 0
        var title: kotlin.String? = null
        var bannerImage: kotlin.String? = null
        var jumpPath: kotlin.String? = null
        // Starts with all bits set; each field read clears its bit, so a bit still set marks a
        // field the JSON lacked.
        var mask: kotlin.Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, continue skips clearing the bit and id keeps its
                    // default.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // Same as id: a null result leaves bit 0x4 set, so courseId falls back to 0.
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    bannerImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    jumpPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every field was present.
        if (mask == 0xffffffe0.toInt()) {
            return Banner(
                id = id,
                title = title,
                courseId = courseId,
                bannerImage = bannerImage,
                jumpPath = jumpPath
            )
        } else {
            // Some fields were missing: the defaults constructor fills them in according to the mask.
            val localConstructor: Constructor<Banner> = this.constructorRef ?:
            Banner::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // For JSON carrying only id and title, mask is 0xfffffffc; its set bits 2 to 4 make
            // courseId, bannerImage and jumpPath take their defaults. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(id, title, courseId, bannerImage, jumpPath, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Banner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("bannerImage")
        nullableStringAdapter.toJson(writer, value.bannerImage)
        writer.name("jumpPath")
        nullableStringAdapter.toJson(writer, value.jumpPath)
        writer.endObject()
    }
}
