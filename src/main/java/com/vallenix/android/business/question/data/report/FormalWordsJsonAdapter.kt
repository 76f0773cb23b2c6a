/*
 * Converts FormalWords to and from a JSON object with Moshi, using field adapters fetched once
 * from the given Moshi instance when the adapter is built. fromJson matches each key against a
 * fixed option table, keeps the latest value for each field, and builds FormalWords once the
 * object closes. toJson writes the same four keys back in table order. relatedWords is the only
 * field whose absence fails the read.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormalWordsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormalWords>() {
    /**
     * The indices 0 to 3 that selectName returns for these names are the branches fromJson
     * switches on, so reordering the names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("relatedWords", "shareStatus",
            "otherUrl", "shareVO")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "relatedWords")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "shareStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "otherUrl")

    private val nullableShareVOAdapter: JsonAdapter<SwitchVO.ShareVO?> =
            moshi.adapter(SwitchVO.ShareVO::class.java, emptySet(), "shareVO")



    override fun fromJson(reader: JsonReader): FormalWords {
        reader.beginObject()
        var relatedWords: List<String>? = null
        // These starting values are the defaults for missing or null keys: {"relatedWords":[]}
        // yields shareStatus 0, otherUrl "" and shareVO null.
        var shareStatus: Int? = 0
        var otherUrl:String? = ""
        var shareVO:SwitchVO.ShareVO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps the previously read one; it only fails if none was read yet.
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value != null) {
                        relatedWords = value
                    } else if (relatedWords == null) {
                        throw Util.unexpectedNull("relatedWords", "relatedWords", reader)
                    }
                }
                // JSON null is ignored for shareStatus and otherUrl, so when a key repeats, its
                // last non-null value wins.
                1 -> intAdapter.fromJson(reader)?.let { shareStatus = it }
                2 -> stringAdapter.fromJson(reader)?.let { otherUrl = it }
                // shareVO takes the read value as it is, so a later null under the same key
                // overwrites an earlier object.
                3 -> shareVO = nullableShareVOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent relatedWords throws only here, after the whole object has been consumed.
        return FormalWords(
                relatedWords = relatedWords ?: throw Util.missingProperty("relatedWords", "relatedWords", reader),
                shareStatus = shareStatus ?: 0,
                otherUrl = otherUrl ?: "",
                shareVO = shareVO
        )
    }

    /**
     * Writes every field in option order, including a null shareVO; a null FormalWords is refused
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FormalWords?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relatedWords")
        listOfStringAdapter.toJson(writer, value.relatedWords)
        writer.name("shareStatus")
        intAdapter.toJson(writer, value.shareStatus)
        writer.name("otherUrl")
        stringAdapter.toJson(writer, value.otherUrl)
        writer.name("shareVO")
        nullableShareVOAdapter.toJson(writer, value.shareVO)
        writer.endObject()
    }

    /**
     * 33 is exactly the length of "GeneratedJsonAdapter(FormalWords)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FormalWords").append(')')
    }
}
