/*
 * Converts FbIMCustomData.AiTeacherCommonTemplate, a set of title, button and icon values, to and
 * from a JSON object with ten keys. Nine keys share a single nullable String adapter and only
 * btnType uses an Int adapter, so the constructor makes just two lookups on the supplied Moshi.
 * fromJson dispatches on the index from the options table, collects values in locals and builds
 * the object once the JSON object ends. toJson writes the ten keys back in the same order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FbIMCustomData_AiTeacherCommonTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.AiTeacherCommonTemplate>() {
    /**
     * Indices 0–9 follow this list, with btnType at index 7. Inserting a name before any entry
     * means renumbering every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle",
            "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "btnUrl", "btnType", "icon",
            "activeIcon")

    /**
     * Its lookup label says title, but this one adapter serves all nine string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "btnType")

    /**
     * Capacity 60 is 21 for the prefix, 38 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.AiTeacherCommonTemplate").append(')')
                }

    public override fun fromJson(reader: JsonReader): FbIMCustomData.AiTeacherCommonTemplate {
        var title: String? = null
        var subTitle: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        var btnUrl: String? = null
        // btnType starts as null so the build step can detect an absent key and substitute 0. The
        // nine string locals simply stay null when their key is absent.
        var btnType: Int? = null
        var icon: String? = null
        var activeIcon: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subTitle = nullableStringAdapter.fromJson(reader)
                2 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                3 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                4 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                5 -> btnText = nullableStringAdapter.fromJson(reader)
                6 -> btnUrl = nullableStringAdapter.fromJson(reader)
                // A null value keeps the previous one.
                7 -> btnType = intAdapter.fromJson(reader) ?: btnType
                8 -> icon = nullableStringAdapter.fromJson(reader)
                9 -> activeIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"T","btnType":2} gives title "T", btnType 2 and null for the other
        // eight strings. Dropping btnType from the input gives 0.
        return FbIMCustomData.AiTeacherCommonTemplate(
            title = title,
            subTitle = subTitle,
            btnStartColor = btnStartColor,
            btnEndColor = btnEndColor,
            btnTextColor = btnTextColor,
            btnText = btnText,
            btnUrl = btnUrl,
            btnType = btnType ?: 0,
            icon = icon,
            activeIcon = activeIcon
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: FbIMCustomData.AiTeacherCommonTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, value_.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, value_.btnEndColor)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, value_.btnTextColor)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value_.btnUrl)
        // btnType goes through the Int adapter, so even a defaulted 0 appears in the output. Null
        // strings, by contrast, follow the writer's serializeNulls setting.
        writer.name("btnType")
        intAdapter.toJson(writer, value_.btnType)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, value_.activeIcon)
        writer.endObject()
    }
}
