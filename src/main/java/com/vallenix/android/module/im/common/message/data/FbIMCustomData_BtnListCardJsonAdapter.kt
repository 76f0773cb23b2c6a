/*
 * Converts BtnListCard between JSON objects and instances using Moshi. fromJson matches each key
 * against the options table, reads the value with the string adapter or the shared list adapter,
 * skips unknown keys, and then builds the card. toJson writes the three fields back in a fixed
 * order. Both list fields share one adapter, and the ButtonItem elements are converted by whatever
 * adapter Moshi supplies for that type.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [FbIMCustomData.BtnListCard] 的 Moshi 解析适配器
 */
public class FbIMCustomData_BtnListCardJsonAdapter (moshi: Moshi) : JsonAdapter<FbIMCustomData.BtnListCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("options", "buttons", "btnList")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "options")
    /**
     * One adapter serves both buttons and btnList because they have the same list type.
     */
    private val nullableListOfButtonItemAdapter: JsonAdapter<List<FbIMCustomData.ButtonItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FbIMCustomData.ButtonItem::class.java),
            emptySet(), "buttons")

    /**
     * The capacity 48 is the exact length of the result: 21 for the prefix, 26 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.BtnListCard").append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.BtnListCard {
        reader.beginObject()
        var options: String = ""
        var buttons: List<FbIMCustomData.ButtonItem>? = null
        var btnList: List<FbIMCustomData.ButtonItem>? = null
        while (reader.hasNext()) {
            // The local options string shadows the options table field, so the table has to be
            // reached through this.
            when (reader.selectName(this.options)) {
                // A JSON null makes the string adapter return null, and continue then skips the
                // assignment, so options keeps its empty default rather than becoming null.
                0 -> options = stringAdapter.fromJson(reader) ?: continue
                // A missing key or a JSON null leaves buttons null, and btnList works the same
                // way.
                1 -> buttons = nullableListOfButtonItemAdapter.fromJson(reader)
                2 -> btnList = nullableListOfButtonItemAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.BtnListCard(
            options = options,
            buttons = buttons,
            btnList = btnList,
        )
    }

    override fun toJson(writer: JsonWriter, value: FbIMCustomData.BtnListCard?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("options")
        stringAdapter.toJson(writer, value.options)
        writer.name("buttons")
        nullableListOfButtonItemAdapter.toJson(writer, value.buttons)
        writer.name("btnList")
        nullableListOfButtonItemAdapter.toJson(writer, value.btnList)
        writer.endObject()
    }
}
