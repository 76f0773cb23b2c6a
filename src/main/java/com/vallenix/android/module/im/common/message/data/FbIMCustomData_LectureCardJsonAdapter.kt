/*
 * Converts between a JSON object and FbIMCustomData.LectureCard using Moshi; the card has thirteen
 * nullable strings and one int, btnType. The fourteen names in options line up by position with
 * the branches of fromJson and with the constructor's argument order, and toJson writes the keys
 * in that same order. Only two value adapters are kept, both looked up once when this adapter is
 * built: a string adapter reused for all thirteen text fields, and an int adapter for btnType.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_LectureCardJsonAdapter(moshi: Moshi) :
        JsonAdapter<FbIMCustomData.LectureCard>() {

    /**
     * Index 0 is icon and index 13 is activeIcon. Inserting a name shifts every later index, so
     * the when branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "subTitle",
            "lectureName", "lectureDesc", "teacherName", "teacherIcon", "btnStartColor",
            "btnEndColor", "btnTextColor", "btnText", "btnType", "btnUrl", "activeIcon")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

    override fun toString(): String {
        // 48 is 21 for the prefix, plus 26 for the type name, plus 1 for the parenthesis.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("FbIMCustomData.LectureCard")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.LectureCard {
        var icon: String? = null
        var title: String? = null
        var subTitle: String? = null
        var lectureName: String? = null
        var lectureDesc: String? = null
        var teacherName: String? = null
        var teacherIcon: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        // btnType is the only non-null field. It stays 0 when the key is missing or the adapter
        // yields null.
        var btnType = 0
        var btnUrl: String? = null
        var activeIcon: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // String fields take the adapter result as is, so a JSON null overwrites any
                // earlier value for that key with null.
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subTitle = nullableStringAdapter.fromJson(reader)
                3 -> lectureName = nullableStringAdapter.fromJson(reader)
                4 -> lectureDesc = nullableStringAdapter.fromJson(reader)
                5 -> teacherName = nullableStringAdapter.fromJson(reader)
                6 -> teacherIcon = nullableStringAdapter.fromJson(reader)
                7 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                8 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                9 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                10 -> btnText = nullableStringAdapter.fromJson(reader)
                11 -> btnType = intAdapter.fromJson(reader) ?: btnType
                12 -> btnUrl = nullableStringAdapter.fromJson(reader)
                13 -> activeIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // skipName then skipValue drop an unknown key and its whole value, even a
                    // nested object. This leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow the order of the names in options. Swapping two string arguments would
        // still compile but would mix up fields, because every field except btnType is a String?.
        return FbIMCustomData.LectureCard(icon, title, subTitle, lectureName, lectureDesc,
                teacherName, teacherIcon, btnStartColor, btnEndColor, btnTextColor, btnText,
                btnType, btnUrl, activeIcon)
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.LectureCard?) {
        // Passing null throws here; callers that need to write a null card wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)

        writer.name("lectureName")
        nullableStringAdapter.toJson(writer, value_.lectureName)

        writer.name("lectureDesc")
        nullableStringAdapter.toJson(writer, value_.lectureDesc)

        writer.name("teacherName")
        nullableStringAdapter.toJson(writer, value_.teacherName)

        writer.name("teacherIcon")
        nullableStringAdapter.toJson(writer, value_.teacherIcon)

        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, value_.btnStartColor)

        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, value_.btnEndColor)

        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, value_.btnTextColor)

        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)

        writer.name("btnType")
        intAdapter.toJson(writer, value_.btnType)

        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value_.btnUrl)

        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, value_.activeIcon)

        writer.endObject()
    }
}
