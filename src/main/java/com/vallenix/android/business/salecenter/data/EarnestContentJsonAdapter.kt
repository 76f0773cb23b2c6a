/*
 * Converts EarnestContent to and from a JSON object with twelve named fields. Each value type
 * (String, ContentKey, Float, Long) has one adapter that is shared by every field of that type.
 * The options table fixes which when-branch index each name maps to in fromJson. Reading accepts
 * the fields in any order and skips unknown names, and writing emits all twelve in declaration
 * order.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EarnestContentJsonAdapter(moshi: Moshi) : JsonAdapter<EarnestContent>() {
    /**
     * Positions 0 to 11 are the branch numbers in fromJson, so reordering or inserting a name here
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bizContext", "brief",
        "contentKey", "deductionFee", "earnestEndTime", "earnestStartTime", "finalPayEndTime",
        "finalPayStartTime", "id", "price", "ruleDesc", "title")

    /**
     * The same adapter also reads and writes brief, ruleDesc and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bizContext")

    private val contentKeyAdapter: JsonAdapter<ContentKey> = moshi.adapter(ContentKey::class.java,
        emptySet(), "contentKey")

    /**
     * The same adapter also serves price.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "deductionFee")

    /**
     * The same adapter also serves the other three time fields and id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "earnestEndTime")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EarnestContent").append(')')
    }

    public override fun fromJson(reader: JsonReader): EarnestContent {
        // Every field except contentKey starts from a default, so a name missing from the input
        // leaves that default in the result.
        var bizContext: String = ""
        var brief: String = ""
        // This value has no default: it stays null until a contentKey name is read, and the
        // constructor call below throws missingProperty if it never is.
        var contentKey: ContentKey? = null
        var deductionFee: Float = 0.0f
        var earnestEndTime: Long = 0
        var earnestStartTime: Long = 0
        var finalPayEndTime: Long = 0
        var finalPayStartTime: Long = 0
        var id: Long = 0
        var price: Float = 0.0f
        var ruleDesc: String = ""
        var title: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bizContext = stringAdapter.fromJson(reader) ?: bizContext
                1 -> brief = stringAdapter.fromJson(reader) ?: brief
                // If the adapter returns null, a value read earlier under the same name is kept.
                // With no earlier value, unexpectedNull is thrown.
                2 -> contentKey = contentKeyAdapter.fromJson(reader) ?: contentKey ?: throw
                        Util.unexpectedNull("contentKey", "contentKey", reader)
                3 -> deductionFee = floatAdapter.fromJson(reader) ?: deductionFee
                4 -> earnestEndTime = longAdapter.fromJson(reader) ?: earnestEndTime
                5 -> earnestStartTime = longAdapter.fromJson(reader) ?: earnestStartTime
                6 -> finalPayEndTime = longAdapter.fromJson(reader) ?: finalPayEndTime
                7 -> finalPayStartTime = longAdapter.fromJson(reader) ?: finalPayStartTime
                8 -> id = longAdapter.fromJson(reader) ?: id
                9 -> price = floatAdapter.fromJson(reader) ?: price
                10 -> ruleDesc = stringAdapter.fromJson(reader) ?: ruleDesc
                11 -> title = stringAdapter.fromJson(reader) ?: title
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // field.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the caller's reader is left just after this object.
        reader.endObject()
        return EarnestContent(
            bizContext = bizContext,
            brief = brief,
            contentKey = contentKey ?: throw Util.missingProperty("contentKey", "contentKey",
                    reader),
            deductionFee = deductionFee,
            earnestEndTime = earnestEndTime,
            earnestStartTime = earnestStartTime,
            finalPayEndTime = finalPayEndTime,
            finalPayStartTime = finalPayStartTime,
            id = id,
            price = price,
            ruleDesc = ruleDesc,
            title = title
        )
    }

    public override fun toJson(writer: JsonWriter, value: EarnestContent?) {
        // Null is rejected instead of being written as JSON null, so callers must wrap this
        // adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizContext")
        stringAdapter.toJson(writer, value.bizContext)
        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.name("contentKey")
        // The key is written as a nested object by the shared ContentKey adapter.
        contentKeyAdapter.toJson(writer, value.contentKey)
        writer.name("deductionFee")
        floatAdapter.toJson(writer, value.deductionFee)
        writer.name("earnestEndTime")
        longAdapter.toJson(writer, value.earnestEndTime)
        writer.name("earnestStartTime")
        longAdapter.toJson(writer, value.earnestStartTime)
        writer.name("finalPayEndTime")
        longAdapter.toJson(writer, value.finalPayEndTime)
        writer.name("finalPayStartTime")
        longAdapter.toJson(writer, value.finalPayStartTime)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("ruleDesc")
        stringAdapter.toJson(writer, value.ruleDesc)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
