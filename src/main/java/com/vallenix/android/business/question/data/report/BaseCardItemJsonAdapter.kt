/*
 * Reads and writes BaseCardItem through a polymorphic adapter that picks the concrete subclass
 * from the integer nodeType field. The subtype mapping and the fallback are fixed when this
 * adapter is constructed. fromJson and non-null toJson forward to that adapter, while a null value
 * is written as JSON null.
 */
package com.vallenix.android.business.question.data.report

import com.vallenix.json.adapters.DefaultValueJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonUtils
import unnamed.PolymorphicJsonAdapterFactory

class BaseCardItemJsonAdapter(val moshi: Moshi) : JsonAdapter<BaseCardItem>() {

    /**
     * Codes 1 to 4 and 6 have subtypes here, and code 5 has none. The default value pairs a
     * BaseCardItem with nodeType -1 with its own write routine.
     */
    private val FACTORY = PolymorphicJsonAdapterFactory(
        fieldName = "nodeType",
        baseType = BaseCardItem::class.java,
        subtypes = mapOf(
            1 to ChapterCardItem::class.java,
            2 to QuestionCardItem::class.java,
            3 to MaterialsCardItem::class.java,
            4 to DescCardItem::class.java,
            6 to SubQuestionCardItem::class.java
        ),
        defaultValue = DefaultValueJsonAdapter(
            BaseCardItem(-1)
        ) { writer: JsonWriter, value: BaseCardItem? ->
            // Writes the item's serialized JSON directly into the writer
            if (value == null) {
                writer.nullValue()
            } else {
                // The serialized string goes into the output unchanged through the value sink.
                // Closing the sink completes that value so the writer can go on.
                val sink = writer.valueSink()
                sink.writeUtf8(JsonUtils.toJson(value))
                sink.close()
            }
        },
    )

    val adapter: JsonAdapter<BaseCardItem> =
        FACTORY.create(
            BaseCardItem::class.java,
            mutableSetOf(),
            moshi
        ) as JsonAdapter<BaseCardItem>

    override fun fromJson(reader: JsonReader): BaseCardItem? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value_: BaseCardItem?) {
        // The lambda runs only when value_ is null, and its non-local return writes null and
        // leaves before requireNotNull can throw.
        requireNotNull(value_) {
            writer.nullValue()
            return
        }
        adapter.toJson(writer, value_)
    }
}
