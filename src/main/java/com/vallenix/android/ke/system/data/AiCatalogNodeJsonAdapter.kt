/*
 * Reads and writes an AiCatalogNode as JSON through adapters from the given Moshi, one per field
 * type; stringAdapter serves the three text fields and intAdapter serves both level and bodyType.
 * fromJson reads key by key and keeps a default for any key that is absent. No field is required,
 * so "{}" gives a node with empty strings, zeros and null for items, pptPages and question. Child
 * nodes are read through Moshi's adapter for List<AiCatalogNode>, which reads each element as an
 * AiCatalogNode again. toJson writes all nine keys in declaration order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.Types

class AiCatalogNodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AiCatalogNode>() {
    /**
     * Positions here are the indexes that selectName returns, from seq at 0 to question at 8, and
     * must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seq", "title", "body", "items", "level", "pptPages", "timestampInMill",
        "bodyType", "question"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "seq")

    private val nullableListOfAiCatalogNodeAdapter: JsonAdapter<kotlin.collections.List<AiCatalogNode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AiCatalogNode::class.java), emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "level")

    private val nullableListOfIntAdapter: JsonAdapter<kotlin.collections.List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "pptPages")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestampInMill")

    private val nullableQuestionInfoAdapter: JsonAdapter<QuestionInfo> =
        moshi.adapter(QuestionInfo::class.java, emptySet(), "question")

    /**
     * "GeneratedJsonAdapter(AiCatalogNode)" is also 35 characters, which is the buffer size given
     * here.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AiCatalogNode").append(')')
    }

    override fun fromJson(reader: JsonReader): AiCatalogNode {
        var seq: String = ""
        var title: String = ""
        var body: String = ""
        var items: kotlin.collections.List<AiCatalogNode>? = null
        var level = 0
        var pptPages: kotlin.collections.List<Int>? = null
        var timestampInMill: Long = 0
        var bodyType = 0
        var question: QuestionInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null string keeps the current value, so "seq": null leaves seq empty and
                // fullTitle then returns the title alone.
                0 -> seq = stringAdapter.fromJson(reader) ?: continue
                1 -> title = stringAdapter.fromJson(reader) ?: continue
                2 -> body = stringAdapter.fromJson(reader) ?: continue
                // items, pptPages and question store null as given, so a later null for the same
                // key overwrites an earlier value.
                3 -> items = nullableListOfAiCatalogNodeAdapter.fromJson(reader)
                4 -> level = intAdapter.fromJson(reader) ?: continue
                5 -> pptPages = nullableListOfIntAdapter.fromJson(reader)
                // An absent timestamp stays 0.
                6 -> timestampInMill = longAdapter.fromJson(reader) ?: continue
                7 -> bodyType = intAdapter.fromJson(reader) ?: continue
                8 -> question = nullableQuestionInfoAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AiCatalogNode(
            seq = seq,
            title = title,
            body = body,
            items = items,
            level = level,
            pptPages = pptPages,
            timestampInMill = timestampInMill,
            bodyType = bodyType,
            question = question
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiCatalogNode?) {
        // Writing a null node throws; the message names the nullSafe wrapper needed to write
        // nulls.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("seq")
        stringAdapter.toJson(writer, value_.seq)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("items")
        nullableListOfAiCatalogNodeAdapter.toJson(writer, value_.items)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("pptPages")
        nullableListOfIntAdapter.toJson(writer, value_.pptPages)
        writer.name("timestampInMill")
        longAdapter.toJson(writer, value_.timestampInMill)
        writer.name("bodyType")
        intAdapter.toJson(writer, value_.bodyType)
        writer.name("question")
        nullableQuestionInfoAdapter.toJson(writer, value_.question)
        writer.endObject()
    }
}
