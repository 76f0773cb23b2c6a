/*
 * Reads and writes a WeekReport as a JSON object through Moshi. One adapter is looked up per
 * distinct property type and shared by every property of that type, so the nine string fields all
 * go through one nullable String adapter. fromJson collects each recognized key into a local and
 * skips unknown keys, then builds the WeekReport once the object closes. toJson writes all eleven
 * keys in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.WeekReport
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.WeekReportDataItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_WeekReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeekReport>() {
    /**
     * The position of each name is the index that selectName returns, so reordering or inserting a
     * name here means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "subTitle", "reportItemList", "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "btnType", "btnUrl", "activeIcon")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "icon")
    /**
     * The element type is built at runtime because List<WeekReportDataItem> cannot be given as a
     * single class. Decoding of each element is left to the adapter Moshi holds for
     * WeekReportDataItem.
     */
    private val nullableListOfWeekReportDataItemAdapter: JsonAdapter<List<WeekReportDataItem>?> = moshi.adapter<List<WeekReportDataItem>?>(Types.newParameterizedType(List::class.java, WeekReportDataItem::class.java), emptySet(), "reportItemList")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "btnType")

    /**
     * The capacity of 47 is the exact length of the result: 21 characters for the prefix, 25 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.WeekReport").append(')')
    }

    /**
     * Keys may arrive in any order. If a key appears twice, its last value wins, because each
     * match overwrites the local.
     */
    override fun fromJson(reader: JsonReader): WeekReport {
        reader.beginObject()
        var icon: String? = null
        var title: String? = null
        var subTitle: String? = null
        var reportItemList: List<WeekReportDataItem>? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        // btnType starts as null so that an absent key can be defaulted to 0 in the constructor
        // call instead of being rejected.
        var btnType: Int? = null
        var btnUrl: String? = null
        var activeIcon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subTitle = nullableStringAdapter.fromJson(reader)
                3 -> reportItemList = nullableListOfWeekReportDataItemAdapter.fromJson(reader)
                4 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                5 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                6 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                7 -> btnText = nullableStringAdapter.fromJson(reader)
                8 -> btnType = intAdapter.fromJson(reader) ?: btnType
                9 -> btnUrl = nullableStringAdapter.fromJson(reader)
                10 -> activeIcon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, including any nested object or array, must be consumed before the
                    // next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","extra":1} yields title "A", btnType 0, and null for every
        // other string and for the list, while "extra" is dropped.
        return WeekReport(
            icon = icon,
            title = title,
            subTitle = subTitle,
            reportItemList = reportItemList,
            btnStartColor = btnStartColor,
            btnEndColor = btnEndColor,
            btnTextColor = btnTextColor,
            btnText = btnText,
            btnType = btnType ?: 0,
            btnUrl = btnUrl,
            activeIcon = activeIcon,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeekReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties come out as "key": null or are left out depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("reportItemList")
        nullableListOfWeekReportDataItemAdapter.toJson(writer, value_.reportItemList)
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
