/*
 * Moshi adapter for ExerciseInfo. It shares one Long adapter between id and updatedTime, and one
 * Int adapter between status and correctCount. It uses a String adapter for key and a nullable
 * SheetInfo adapter for sheet. Unknown names are skipped.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

@Suppress("USELESS_ELVIS")
class ExerciseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExerciseInfo>() {
    /**
     * The order of names sets the selectName results: 0 is id, 1 status, 2 key, 3 sheet, 4
     * correctCount and 5 updatedTime. This order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "status", "key", "sheet", "correctCount", "updatedTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    private val nullableSheetInfoAdapter: JsonAdapter<SheetInfo?> =
            moshi.adapter(SheetInfo::class.java, emptySet(), "sheet")

    /**
     * 34 is only the starting capacity of the builder.
     */
    override fun toString(): String {
        @Suppress("NAME_SHADOWING")
        return buildString(34) {
      	append("GeneratedJsonAdapter(").append("ExerciseInfo").append(')')
        	}
    }

    override fun fromJson(reader: JsonReader): ExerciseInfo {
        // Missing or null fields keep their default values
        var id: Long = 0L
        var status: Int = 0
        var key: String = ""
        var sheet: SheetInfo? = null
        var correctCount: Int = 0
        var updatedTime: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: id
                1 -> status = intAdapter.fromJson(reader) ?: status
                2 -> key = stringAdapter.fromJson(reader) ?: key
                // This branch has no elvis, so whatever the adapter returns, including null,
                // replaces sheet. A missing sheet field leaves it null.
                3 -> sheet = nullableSheetInfoAdapter.fromJson(reader)
                4 -> correctCount = intAdapter.fromJson(reader) ?: correctCount
                5 -> updatedTime = longAdapter.fromJson(reader) ?: updatedTime
            }
        }
        reader.endObject()
        // The constructor runs ExerciseInfo's property initializers, so isSubmitted, questionCount
        // and sheetType follow from the parsed status and sheet. For example, status 1 with no
        // sheet gives isSubmitted true, questionCount 0 and sheetType 0.
        var result = ExerciseInfo(
            id = id,
            status = status,
            key = key,
            sheet = sheet,
            correctCount = correctCount,
            updatedTime = updatedTime)
        return result
    }

    override fun toJson(writer: JsonWriter, value: ExerciseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the six constructor fields are written. isSubmitted, questionCount and sheetType
        // are left out, because reading rebuilds them.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("sheet")
        // The sheet value goes to the nullable adapter even when it is null.
        nullableSheetInfoAdapter.toJson(writer, value.sheet)
        writer.name("correctCount")
        intAdapter.toJson(writer, value.correctCount)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value.updatedTime)
        writer.endObject()
    }
}
