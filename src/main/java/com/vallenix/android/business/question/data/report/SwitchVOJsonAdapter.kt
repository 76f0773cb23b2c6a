/*
 * Converts SwitchVO to and from a JSON object with names flags, requestKey and shareVO. Moshi
 * supplies delegates for the flag list, strings and ShareVO at construction. fromJson gathers
 * values into locals, then enforces that flags is present and non-null. requestKey defaults to ""
 * and shareVO may be null. toJson always writes the three names in that order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SwitchVOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchVO>() {
    /**
     * Option indexes 0, 1 and 2 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flags", "requestKey", "shareVO")

    private val listOfFlagAdapter: JsonAdapter<List<SwitchVO.Flag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SwitchVO.Flag::class.java),
            emptySet(), "flags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "requestKey")

    private val nullableShareVOAdapter: JsonAdapter<SwitchVO.ShareVO?> =
        moshi.adapter(SwitchVO.ShareVO::class.java, emptySet(), "shareVO")

    /**
     * Capacity 30 equals 21 prefix characters, 8 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("SwitchVO").append(')')
        }

    override fun fromJson(reader: JsonReader): SwitchVO {
        reader.beginObject()
        var flags: List<SwitchVO.Flag>? = null
        var requestKey: String? = null
        var shareVO: SwitchVO.ShareVO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null flags value only survives when an earlier duplicate name already set
                    // a list; otherwise it throws unexpectedNull.
                    flags = listOfFlagAdapter.fromJson(reader) ?: flags ?:
                        throw Util.unexpectedNull("flags", "flags", reader)
                }
                1 -> requestKey = stringAdapter.fromJson(reader)?: requestKey
                // Unlike the other branches there is no fallback to the earlier value. So
                // {"shareVO":{...},"shareVO":null} ends with shareVO null.
                2 -> shareVO = nullableShareVOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence of flags is only detected here, after endObject; a missing requestKey becomes
        // "".
        return SwitchVO(
            flags = flags
                ?: throw Util.missingProperty("flags", "flags", reader),
            requestKey = requestKey ?: "",
            shareVO = shareVO
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwitchVO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write" +
                " nullable values.")
        }
        writer.beginObject()
        writer.name("flags")
        listOfFlagAdapter.toJson(writer, value_.flags)

        writer.name("requestKey")
        stringAdapter.toJson(writer, value_.requestKey)

        writer.name("shareVO")
        nullableShareVOAdapter.toJson(writer, value_.shareVO)

        writer.endObject()
    }
}
