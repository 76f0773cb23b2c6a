/*
 * Reads and writes an EarnestRequest as a JSON object with two required keys, affiliatedContents
 * and deductionContent, through Moshi. The constructor asks Moshi once for a list-of-ContentKey
 * adapter and a single ContentKey adapter, and fromJson and toJson hand each field's value to
 * them. fromJson matches keys through a prebuilt Options table and collects values in local
 * nullables. It builds the request only after the object closes, so a key absent from the input
 * raises a missing-property error instead of taking a default.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EarnestRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarnestRequest>() {
    /**
     * Index order matters: selectName returns 0 for affiliatedContents and 1 for deductionContent,
     * and fromJson's when branches rely on those numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("affiliatedContents", "deductionContent")

    /**
     * Requested as a parameterized MutableList of ContentKey so that Moshi resolves an adapter for
     * the element type as well as the list.
     */
    private val listOfContentKeyAdapter: JsonAdapter<List<ContentKey>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ContentKey::class.java
            ), emptySet(), "affiliatedContents"
        )

    private val contentKeyAdapter: JsonAdapter<ContentKey> =
        moshi.adapter(ContentKey::class.java, emptySet(), "deductionContent")
    /**
     * The capacity 36 matches the built text exactly: 21 characters for the prefix with its
     * parenthesis, 14 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("EarnestRequest")
        append(')')
    }

    /**
     * Expects the reader to be at the start of an object. When a key repeats, the last non-null
     * value wins.
     */
    override fun fromJson(reader: JsonReader): EarnestRequest {
        reader.beginObject()
        var affiliatedContents: List<ContentKey>? = null
        var deductionContent: ContentKey? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier one and only fails when nothing was read before
                0 -> affiliatedContents =
                    listOfContentKeyAdapter.fromJson(reader) ?: affiliatedContents ?: throw Util.unexpectedNull(
                        "affiliatedContents",
                        "affiliatedContents", reader
                    )

                1 -> deductionContent =
                    contentKeyAdapter.fromJson(reader) ?: deductionContent ?: throw Util.unexpectedNull(
                        "deductionContent", "deductionContent",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops the unknown key together with its
                    // whole value, nested objects or arrays included, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. For example, an object
        // with only deductionContent throws for affiliatedContents.
        return EarnestRequest(
            affiliatedContents
                ?: throw Util.missingProperty(
                    "affiliatedContents",
                    "affiliatedContents", reader
                ),
            deductionContent
                ?: throw Util.missingProperty(
                    "deductionContent", "deductionContent",
                    reader
                )
        )
    }

    /**
     * A null instance is rejected, so callers that need JSON null must wrap the adapter with
     * nullSafe(). Both keys are always written, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: EarnestRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("affiliatedContents")
        listOfContentKeyAdapter.toJson(writer, value.affiliatedContents)
        writer.name("deductionContent")
        contentKeyAdapter.toJson(writer, value.deductionContent)
        writer.endObject()
    }
}
