/*
 * Moshi adapter for BookInfo. fromJson gathers bookId and pageRanges into locals, clearing one
 * mask bit per field found. It then calls the primary constructor when both arrived, or the
 * cached, reflectively found defaults constructor when either is missing. toJson always writes
 * both names, bookId first.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BookInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookInfo>() {
    /**
     * Index 0 is bookId (mask bit 0x1) and index 1 is pageRanges (0x2); reordering these names
     * would misroute values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookId", "pageRanges")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "bookId")

    /**
     * Built for the parameterized type List<BookRange>, so each element is decoded by whatever
     * adapter Moshi has for BookRange.
     */
    private val nullableListOfBookRangeAdapter: JsonAdapter<List<BookRange>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BookRange::class.java),
            emptySet(), "pageRanges")

    @Volatile
    private var constructorRef: Constructor<BookInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BookInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BookInfo {
        var bookId: Long = 0
        var pageRanges: List<BookRange>? = null
        var mask: kotlin.Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result leaves bit 0x1 set, so bookId falls back to its default of 0.
                    bookId = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    pageRanges = nullableListOfBookRangeAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both fields were present.
        if (mask == 0xfffffffc.toInt()) {
            return BookInfo(
                bookId = bookId,
                pageRanges = pageRanges
            )
        } else {
            // Some fields were missing: the defaults constructor fills them in according to the mask.
            val localConstructor: Constructor<BookInfo> = this.constructorRef ?:
            BookInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // With only bookId in the JSON, mask is 0xfffffffe; bit 1 still set makes pageRanges
            // default to null, and the final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(bookId, pageRanges, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BookInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookId")
        longAdapter.toJson(writer, value.bookId)
        writer.name("pageRanges")
        nullableListOfBookRangeAdapter.toJson(writer, value.pageRanges)
        writer.endObject()
    }
}
