/*
 * Maps three Goods summary types to and from JSON through one shared path. Reading takes the whole
 * object as a generic map through readFields, then pulls each field out with the typed lookups
 * long, float and text, so unknown keys are ignored and key order does not matter. Writing goes
 * through write, which emits the same six keys for all three types.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/*
 * The JSON adapters of the summaries of Goods whose generated adapters are not in the sources:
 * a lecture SPU's, a lecture set's and a systematic course's. Each reads and writes the fields that
 * the goods lists show (id, title, explanation, the price range, the sales text); the others take
 * their declared defaults.
 */

private fun readFields(reader: JsonReader): Map<String, Any?> {
    // readJsonValue yields a Map for a JSON object; a JSON null gives null, which becomes an empty
    // map, so every field falls back to its default. Any other top-level value fails the cast.
    @Suppress("UNCHECKED_CAST")
    return (reader.readJsonValue() as Map<String, Any?>?) ?: emptyMap()
}

/**
 * Moshi's readJsonValue returns JSON numbers as Double, so each one is cast to Number and
 * converted; a missing or null key gives 0, and a non-number value under the key makes the cast
 * throw.
 */
private fun Map<String, Any?>.long(name: String): Long = (this[name] as Number?)?.toLong() ?: 0L

private fun Map<String, Any?>.float(name: String): Float = (this[name] as Number?)?.toFloat() ?: 0f

private fun Map<String, Any?>.text(name: String): String? = this[name] as String?

private fun write(writer: JsonWriter, id: Long, title: String?, explanation: String?, floorPrice: Float,
                  topPrice: Float, salesText: String?) {
    writer.beginObject()
    writer.name("id").value(id)
    writer.name("title").value(title)
    writer.name("explanation").value(explanation)
    writer.name("floorPrice").value(floorPrice.toDouble())
    writer.name("topPrice").value(topPrice.toDouble())
    writer.name("salesText").value(salesText)
    writer.endObject()
}

class Goods_LectureSPUSummaryJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
    JsonAdapter<Goods.LectureSPUSummary>() {
    override fun fromJson(reader: JsonReader): Goods.LectureSPUSummary {
        val f = readFields(reader)
        // The id is read as a Long and cut to Int because LectureSPUSummary keeps an Int id; the
        // JSON key salesText fills saleCountStatus.
        return Goods.LectureSPUSummary(id = f.long("id").toInt(), title = f.text("title"),
            explanation = f.text("explanation"), floorPrice = f.float("floorPrice"), topPrice = f.float("topPrice"),
            saleCountStatus = f.text("salesText"))
    }

    override fun toJson(writer: JsonWriter, value: Goods.LectureSPUSummary?) {
        if (value == null) writer.nullValue() else write(writer, value.id.toLong(), value.title, value.explanation,
            value.floorPrice, value.topPrice, value.saleCountStatus)
    }
}

class Goods_LectureSetSummaryJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
    JsonAdapter<Goods.LectureSetSummary>() {
    override fun fromJson(reader: JsonReader): Goods.LectureSetSummary {
        val f = readFields(reader)
        return Goods.LectureSetSummary(id = f.long("id"), title = f.text("title"), explanation = f.text("explanation"),
            floorPrice = f.float("floorPrice"), topPrice = f.float("topPrice"), saleCountStatus = f.text("salesText"))
    }

    override fun toJson(writer: JsonWriter, value: Goods.LectureSetSummary?) {
        if (value == null) writer.nullValue() else write(writer, value.id, value.title, value.explanation,
            value.floorPrice, value.topPrice, value.saleCountStatus)
    }
}

class Goods_SystematicCourseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
    JsonAdapter<Goods.SystematicCourse>() {
    override fun fromJson(reader: JsonReader): Goods.SystematicCourse {
        val f = readFields(reader)
        return Goods.SystematicCourse(id = f.long("id"), title = f.text("title"), explanation = f.text("explanation"),
            floorPrice = f.float("floorPrice"), topPrice = f.float("topPrice"))
    }

    override fun toJson(writer: JsonWriter, value: Goods.SystematicCourse?) {
        // SystematicCourse has no sales text, so write is given null for it, and a reader of this
        // JSON sees salesText as null.
        if (value == null) writer.nullValue() else write(writer, value.id, value.title, value.explanation,
            value.floorPrice, value.topPrice, null)
    }
}
