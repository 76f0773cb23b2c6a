/*
 * Maps Urls to and from a JSON object holding a nullable url string and a nullable list of
 * strings. fromJson records which of the two keys appeared in a mask. It builds Urls directly when
 * both did, and otherwise through the cached defaults constructor. toJson writes both keys and
 * throws on a null Urls.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UrlsJsonAdapter(moshi: Moshi) : JsonAdapter<Urls>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "urls")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * The type is built from List and String so that the adapter's type matches List<String>.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "urls"
        )

    @Volatile
    private var constructorRef: Constructor<Urls>? = null
    override fun toString(): String =
        buildString(capacity = 26) { append("GeneratedJsonAdapter(").append("Urls").append(')') }

    override fun fromJson(reader: JsonReader): Urls? {
        var url: String? = null
        var urls: List<String>? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as it is and still clears bit 0, so an explicit null
                    // counts as present.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    urls = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. For example, {"url":"a"} leaves the mask at -3 and
        // goes to the defaults constructor, so urls gets its default.
        if (mask == -4) {
            return Urls(
                url = url,
                urls = urls
            )
        }
        // java.util.List is the erased JVM type of the urls parameter, which this lookup must name
        // exactly.
        @Suppress("UNCHECKED_CAST")
        val constructorRef = this.constructorRef
            ?: Urls::class.java.getDeclaredConstructor(
                String::class.java,
                java.util.List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
                .also { this.constructorRef = it }

        return constructorRef.newInstance(
            url,
            urls,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Urls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("urls")
        nullableListOfStringAdapter.toJson(writer, value_.urls)
        writer.endObject()
    }

}
