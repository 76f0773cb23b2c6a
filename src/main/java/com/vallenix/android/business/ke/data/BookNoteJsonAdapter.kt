/*
 * Converts BookNote objects to and from JSON objects through Moshi, handing each field to an
 * adapter for its type. fromJson reads the keys in any order and records in a bit mask which of
 * the five known keys gave it a value. When all five are present it calls the plain constructor.
 * Otherwise it uses Kotlin's default-argument constructor, found by reflection and cached, so
 * absent fields keep their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class `BookNoteJsonAdapter`(moshi: Moshi) : JsonAdapter<BookNote>() {
    /**
     * The key order here fixes the index selectName returns, and each index matches a when branch
     * and a mask bit: books is index 0 and bit 0, and review is index 4 and bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("books", "pageCount",
            "hasNote", "teacher", "review")

    private val nullableListOfBookInfoAdapter: JsonAdapter<List<BookInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BookInfo::class.java),
            emptySet(), "books")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pageCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasNote")

    private val nullableTeacherAdapter: JsonAdapter<Teacher?> = moshi.adapter(Teacher::class.java,
            emptySet(), "teacher")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "review")

    /**
     * Filled the first time the reflective path runs. Volatile makes the write visible to other
     * threads; if two threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<BookNote>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BookNote").append(')')
    }

    override fun fromJson(reader: JsonReader): BookNote {
        var books: List<BookInfo>? = null
        var pageCount: Int = 0
        var hasNote: Boolean = false
        var teacher: Teacher? = null
        var review: String? = null
        // Starts with every bit set. Each field that is read clears its own bit, so any bit still
        // set at the end means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    books = this.nullableListOfBookInfoAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // passed on instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null value keeps the default
                    pageCount = this.intAdapter.fromJson(reader) ?: continue
                    // This line is reached only for a non-null value. After continue, bit 1 stays
                    // set and pageCount falls back to its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hasNote = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    teacher = this.nullableTeacherAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    review = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped, along with their whole value, including any nested
                    // content. If a known key repeats, the later value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffe0 only when bits 0 to 4 are all cleared, which means all five
        // fields were read.
        if (mask0 == 0xffffffe0.toInt()) {
            return BookNote(
                    books = books,
                    pageCount = pageCount,
                    hasNote = hasNote,
                    teacher = teacher,
                    review = review
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructor =
                    localConstructorRef ?: BookNote::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>?>(java.util.List::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Teacher::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        this.constructorRef = it
                    }
            // Example: {"pageCount":3} leaves mask0 at 0xfffffffd, with only bit 1 cleared. The
            // constructor then takes pageCount as 3 and uses BookNote's defaults for books,
            // hasNote, teacher and review. The trailing null fills the marker parameter.
            return constructor.newInstance(books, pageCount, hasNote, teacher, review, mask0,
                    null)
        }
    }

    /**
     * Throws instead of writing null. Callers that need null output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BookNote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value, and null fields go to their nullable adapters
        // unchanged.
        writer.beginObject()
        writer.name("books")
        this.nullableListOfBookInfoAdapter.toJson(writer, value_.books)
        writer.name("pageCount")
        this.intAdapter.toJson(writer, value_.pageCount)
        writer.name("hasNote")
        this.booleanAdapter.toJson(writer, value_.hasNote)
        writer.name("teacher")
        this.nullableTeacherAdapter.toJson(writer, value_.teacher)
        writer.name("review")
        this.nullableStringAdapter.toJson(writer, value_.review)
        writer.endObject()
    }
}
