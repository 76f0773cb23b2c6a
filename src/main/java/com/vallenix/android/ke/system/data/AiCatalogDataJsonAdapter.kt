/*
 * Converts AiCatalogData to and from JSON using adapters that the given Moshi supplies for each
 * field type. fromJson reads the object once, matches each key against the options table and fills
 * local defaults, then builds the object at the end. toJson writes all five keys in a fixed order.
 * Only commentStatus must be present in the input; title, brief and pptPageCount fall back to
 * empty strings or zero, and items falls back to null.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AiCatalogDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AiCatalogData>() {
    /**
     * Each name's position here is the index that selectName returns, so the numbered branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "brief", "pptPageCount", "commentStatus", "items"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pptPageCount")

    private val commentStatusAdapter: JsonAdapter<CommentStatus> =
        moshi.adapter(CommentStatus::class.java, emptySet(), "commentStatus")

    private val nullableListOfAiCatalogNodeAdapter: JsonAdapter<kotlin.collections.List<AiCatalogNode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AiCatalogNode::class.java), emptySet(), "items")

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(AiCatalogData)": 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AiCatalogData").append(')')
    }

    override fun fromJson(reader: JsonReader): AiCatalogData {
        var title: String = ""
        var brief: String = ""
        var pptPageCount: Int? = 0
        var commentStatus: CommentStatus? = null
        var items: kotlin.collections.List<AiCatalogNode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With ?: continue, a null value leaves the field unchanged, so a repeated key
                // keeps its last non-null value and an absent one stays the empty string.
                0 -> title = stringAdapter.fromJson(reader) ?: continue
                1 -> brief = stringAdapter.fromJson(reader) ?: continue
                2 -> pptPageCount = intAdapter.fromJson(reader) ?: continue
                // a null value keeps an earlier one and only fails when none was read yet
                3 -> commentStatus = commentStatusAdapter.fromJson(reader) ?: commentStatus
                    ?: throw Util.unexpectedNull("commentStatus", "commentStatus", reader)
                // Unlike the other fields, null is stored here, so a later "items": null replaces
                // a list read earlier.
                4 -> items = nullableListOfAiCatalogNodeAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing commentStatus throws through missingProperty at this point, after the whole
        // object has been read.
        return AiCatalogData(
            title = title,
            brief = brief,
            pptPageCount = pptPageCount!!,
            commentStatus = commentStatus ?: throw Util.missingProperty("commentStatus", "commentStatus", reader),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiCatalogData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("brief")
        stringAdapter.toJson(writer, value_.brief)
        writer.name("pptPageCount")
        intAdapter.toJson(writer, value_.pptPageCount)
        writer.name("commentStatus")
        commentStatusAdapter.toJson(writer, value_.commentStatus)
        writer.name("items")
        nullableListOfAiCatalogNodeAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
