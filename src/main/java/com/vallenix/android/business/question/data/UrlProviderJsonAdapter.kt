/*
 * Converts UrlProvider to and from a JSON object with keys type and urls, using adapters from the
 * given Moshi. urls is required and must be non-null, while type defaults to 0 when absent, and
 * unknown keys are skipped. toJson writes both keys in order.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UrlProviderJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UrlProvider>() {
    /**
     * Capacity 33 is the result length: 21 prefix characters, 11 for UrlProvider and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UrlProvider").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("type", "urls")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "urls")

    override fun fromJson(reader: JsonReader): UrlProvider {
        var type = 0
        // This is nullable here only so an absent urls key can be told apart after the loop.
        var urls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null type result keeps the default 0, which equals TYPE_CDN.
                0 -> type = intAdapter.fromJson(reader) ?: continue
                1 -> {
                    val _value = listOfStringAdapter.fromJson(reader)
                    if (_value != null) {
                        urls = _value
                    }
                    else if (urls == null) {
                        throw Util.unexpectedNull("urls", "urls", reader)
                    }
                }
            }
        }
        reader.endObject()
        return UrlProvider(
                type = type,
                urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UrlProvider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable "
                    + "values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("urls")
        listOfStringAdapter.toJson(writer, value_.urls)
        writer.endObject()
    }
}
