/*
 * Converts ChapterCardItem to and from JSON, reading children through a Moshi list adapter for
 * BaseCardItem and both text fields through one shared string adapter. children is required, while
 * name and desc fall back to empty strings when absent or null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.Types
import com.squareup.moshi.internal.Util

class ChapterCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChapterCardItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("children", "name", "desc")

    private val listOfBaseCardItemAdapter: JsonAdapter<List<BaseCardItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BaseCardItem::class.java
            ),
            emptySet(),
            "children"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChapterCardItem)"

    override fun fromJson(reader: JsonReader): ChapterCardItem {
        reader.beginObject()
        // children starts null, which marks it as unseen, so a JSON null can be rejected and a
        // missing key reported after the loop.
        var children: List<BaseCardItem>? = null
        var name = ""
        var desc = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // {"children":null} alone throws unexpectedNull; if an earlier children value was
                // read, a later null is skipped and that value kept.
                0 -> children = listOfBaseCardItemAdapter.fromJson(reader) ?: if (children == null) {
                    throw Util.unexpectedNull("children", "children", reader)
                } else continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                2 -> desc = stringAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // With no children key the item can't be built, so {"name":"A"} throws missingProperty
        // once the object is closed.
        return ChapterCardItem(children ?: throw Util.missingProperty("children", "children", reader), name, desc)
    }

    override fun toJson(writer: JsonWriter, item: ChapterCardItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        // Children are written through the list adapter, so each element's output depends on how
        // Moshi serializes BaseCardItem.
        listOfBaseCardItemAdapter.toJson(writer, item.children)
        writer.name("name")
        stringAdapter.toJson(writer, item.name)
        writer.name("desc")
        stringAdapter.toJson(writer, item.desc)
        writer.endObject()
    }
}
