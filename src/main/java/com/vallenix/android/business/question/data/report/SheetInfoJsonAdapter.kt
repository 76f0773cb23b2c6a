/*
 * Converts SheetInfo to and from a JSON object that holds only sheetId, skipping every other name
 * on read.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("unused", "DEPRECATION", "DEPRECATION", "DEPRECATION", "DEPRECATION")
class SheetInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SheetInfo>() {
    /**
     * Index 0 is the only case fromJson handles besides -1, which covers unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sheetId")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType, emptySet(),
            "sheetId"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SheetInfo" + ')'
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SheetInfo {
        reader.beginObject()
        // Starts at 0, so an absent sheetId, or one that reads as null, turns {} into
        // SheetInfo(0).
        var sheetId = 0L
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sheetId = longAdapter.fromJson(reader) ?: sheetId
            }
        }
        reader.endObject()
        return SheetInfo(sheetId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SheetInfo?) {
        // Writing null throws, so wrap this adapter with nullSafe() wherever a null SheetInfo can
        // occur.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Only sheetId is written; the type code 12 that SheetInfo passes to ReportSubData is not
        // emitted by this adapter.
        writer.beginObject()
        writer.name("sheetId")
        longAdapter.toJson(writer, value.sheetId)
        writer.endObject()
    }
}
