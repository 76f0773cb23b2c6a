/*
 * Reads and writes MaterialsCardItem as a JSON object whose only field, materialKeys, may be
 * absent or null. Unknown keys are skipped and no key is required.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MaterialsCardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaterialsCardItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("materialKeys")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "materialKeys")

    override fun fromJson(reader: JsonReader): MaterialsCardItem {
        reader.beginObject()
        var materialKeys: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each occurrence overwrites the previous one, null included, so
                // {"materialKeys":["x"],"materialKeys":null} yields null materialKeys.
                0 -> materialKeys = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaterialsCardItem(
                materialKeys = materialKeys
        )
    }

    override fun toJson(writer: JsonWriter, value: MaterialsCardItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("materialKeys")
        // The name is written even when materialKeys is null, so the writer's own null handling
        // decides what reaches the output.
        nullableListOfStringAdapter.toJson(writer, value.materialKeys)
        writer.endObject()
    }

    /**
     * 39 is the length of "GeneratedJsonAdapter(MaterialsCardItem)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MaterialsCardItem").append(')')
    }
}
