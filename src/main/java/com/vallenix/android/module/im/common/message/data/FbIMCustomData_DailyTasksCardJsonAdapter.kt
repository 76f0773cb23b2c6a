/*
 * Converts DailyTasksCard between JSON and instances using Moshi. fromJson reads up to ten keys
 * into locals, using nullable adapters for the strings and the task list and primitive adapters
 * for status, dayTime and btnType. It then passes every value to the constructor, so no
 * default-arguments path is needed. toJson writes the same ten keys in the same order. The task
 * list is stored under the JSON key items but is the tasks property of the card.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [FbIMCustomData.DailyTasksCard] 的 Moshi 解析适配器
 */
public class FbIMCustomData_DailyTasksCardJsonAdapter (moshi: Moshi) : JsonAdapter<FbIMCustomData.DailyTasksCard>() {
    /**
     * The positions 0 to 9 in this table are the branch numbers in fromJson; position 9, items,
     * fills tasks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "status", "activeIcon", "dayTime", "title", "subTitle", "btnType", "btnText", "btnUrl", "items")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "dayTime")
    /**
     * The list elements are converted by whatever adapter Moshi supplies for TaskItem.
     */
    private val nullableListOfTaskItemAdapter: JsonAdapter<List<FbIMCustomData.TaskItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FbIMCustomData.TaskItem::class.java), emptySet(), "tasks")

    /**
     * The capacity 51 is 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("FbIMCustomData.DailyTasksCard").append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.DailyTasksCard {
        reader.beginObject()
        var icon: String? = null
        // If status, dayTime or btnType is missing or null, it stays 0, because a null from the
        // adapter reaches continue before the assignment.
        var status: Int = 0
        var activeIcon: String? = null
        var dayTime: Long = 0
        var title: String? = null
        var subTitle: String? = null
        var btnType: Int = 0
        var btnText: String? = null
        var btnUrl: String? = null
        var tasks: List<FbIMCustomData.TaskItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> status = intAdapter.fromJson(reader) ?: continue
                2 -> activeIcon = nullableStringAdapter.fromJson(reader)
                // dayTime is read with the Long adapter, so JSON numbers beyond the Int range are
                // still accepted.
                3 -> dayTime = longAdapter.fromJson(reader) ?: continue
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> subTitle = nullableStringAdapter.fromJson(reader)
                6 -> btnType = intAdapter.fromJson(reader) ?: continue
                7 -> btnText = nullableStringAdapter.fromJson(reader)
                8 -> btnUrl = nullableStringAdapter.fromJson(reader)
                // If the items key is missing or its value is null, tasks stays null.
                9 -> tasks = nullableListOfTaskItemAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.DailyTasksCard(
            icon = icon,
            status = status,
            activeIcon = activeIcon,
            dayTime = dayTime,
            title = title,
            subTitle = subTitle,
            btnType = btnType,
            btnText = btnText,
            btnUrl = btnUrl,
            tasks = tasks,
        )
    }

    override fun toJson(writer: JsonWriter, value: FbIMCustomData.DailyTasksCard?) {
        // Only non-null values are accepted; callers that write nullable cards need the adapter
        // returned by nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, value.activeIcon)
        writer.name("dayTime")
        longAdapter.toJson(writer, value.dayTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("btnType")
        intAdapter.toJson(writer, value.btnType)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value.btnText)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value.btnUrl)
        // tasks is written under items, the key fromJson reads, so toJson output parses back into
        // the same list.
        writer.name("items")
        nullableListOfTaskItemAdapter.toJson(writer, value.tasks)
        writer.endObject()
    }
}
