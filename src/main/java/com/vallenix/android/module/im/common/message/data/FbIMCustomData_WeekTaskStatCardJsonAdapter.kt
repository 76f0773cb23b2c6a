/*
 * Maps a WeekTaskStatCard to and from a JSON object through Moshi, with one adapter per distinct
 * property type: strings, longs, the nested notice config, the stat item list and an int. fromJson
 * gathers recognized keys into locals and skips unknown ones. After the object closes, it fills
 * the two time fields and btnType with 0 when they were absent, then builds the card. toJson
 * writes all eleven keys in the same order as options.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.TaskRecommendNoticeConfig
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.WeekStatItem
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.WeekTaskStatCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_WeekTaskStatCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeekTaskStatCard>() {
    /**
     * The position of each name is the index that selectName reports, and the when branches in
     * fromJson are numbered against this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "activeIcon", "title", "subTitle", "weekStartDayTime", "weekEndDayTime", "taskRecommendNoticeConfig", "statItems", "btnType", "btnText", "btnUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "icon")
    /**
     * One long adapter serves both week time fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "weekStartDayTime")
    /**
     * Decoding of the nested config is delegated to whatever adapter Moshi supplies for
     * TaskRecommendNoticeConfig, so missing or unknown keys inside it are handled there.
     */
    private val nullableTaskRecommendNoticeConfigAdapter: JsonAdapter<TaskRecommendNoticeConfig?> = moshi.adapter<TaskRecommendNoticeConfig?>(TaskRecommendNoticeConfig::class.java, emptySet(), "taskRecommendNoticeConfig")
    private val nullableListOfWeekStatItemAdapter: JsonAdapter<List<WeekStatItem>?> = moshi.adapter<List<WeekStatItem>?>(Types.newParameterizedType(List::class.java, WeekStatItem::class.java), emptySet(), "statItems")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "btnType")

    /**
     * The capacity of 53 is 21 characters for the prefix, 31 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.WeekTaskStatCard").append(')')
    }

    override fun fromJson(reader: JsonReader): WeekTaskStatCard {
        reader.beginObject()
        var icon: String? = null
        var activeIcon: String? = null
        var title: String? = null
        var subTitle: String? = null
        // The two time fields and btnType start as null so that an absent key can be defaulted
        // after the loop rather than rejected.
        var weekStartDayTime: Long? = null
        var weekEndDayTime: Long? = null
        var taskRecommendNoticeConfig: TaskRecommendNoticeConfig? = null
        var statItems: List<WeekStatItem>? = null
        var btnType: Int? = null
        var btnText: String? = null
        var btnUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> activeIcon = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> subTitle = nullableStringAdapter.fromJson(reader)
                // If this key appears more than once, the later value overwrites the earlier one.
                4 -> weekStartDayTime = longAdapter.fromJson(reader) ?: weekStartDayTime
                5 -> weekEndDayTime = longAdapter.fromJson(reader) ?: weekEndDayTime
                6 -> taskRecommendNoticeConfig = nullableTaskRecommendNoticeConfigAdapter.fromJson(reader)
                7 -> statItems = nullableListOfWeekStatItemAdapter.fromJson(reader)
                8 -> btnType = intAdapter.fromJson(reader) ?: btnType
                9 -> btnText = nullableStringAdapter.fromJson(reader)
                10 -> btnUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes an unmatched name and its full value, nested content included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"weekStartDayTime":1000,"statItems":[]} yields weekStartDayTime 1000,
        // weekEndDayTime 0, btnType 0, an empty statItems list, and null for every string and for
        // the config.
        return WeekTaskStatCard(
            icon = icon,
            activeIcon = activeIcon,
            title = title,
            subTitle = subTitle,
            weekStartDayTime = weekStartDayTime ?: 0,
            weekEndDayTime = weekEndDayTime ?: 0,
            taskRecommendNoticeConfig = taskRecommendNoticeConfig,
            statItems = statItems,
            btnType = btnType ?: 0,
            btnText = btnText,
            btnUrl = btnUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeekTaskStatCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output keys follow the fixed order below, whatever order they were read in. Null
        // properties are written or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, value_.activeIcon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("weekStartDayTime")
        longAdapter.toJson(writer, value_.weekStartDayTime)
        writer.name("weekEndDayTime")
        longAdapter.toJson(writer, value_.weekEndDayTime)
        writer.name("taskRecommendNoticeConfig")
        nullableTaskRecommendNoticeConfigAdapter.toJson(writer, value_.taskRecommendNoticeConfig)
        writer.name("statItems")
        nullableListOfWeekStatItemAdapter.toJson(writer, value_.statItems)
        writer.name("btnType")
        intAdapter.toJson(writer, value_.btnType)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value_.btnUrl)
        writer.endObject()
    }
}
