/*
 * Converts a weekly alarm card, including its nested list of task items, between JSON and
 * FbIMCustomData.WeekAlarmCard. fromJson reads the eight keys into locals and builds the card from
 * seven of them. It then sets the mutable expanded property afterward, keeping the class's own
 * value when the key is absent. The task list goes through a List adapter that Moshi resolves from
 * the TaskItem element type. toJson writes all eight keys in options order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FbIMCustomData_WeekAlarmCardJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.WeekAlarmCard>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "activeIcon", "startDayTime", "endDayTime", "title", "subTitle", "items", "expanded")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "startDayTime")

    /**
     * Types.newParameterizedType supplies the generic List<TaskItem> type that a plain class
     * literal cannot express. The JSON key for this field is items, not tasks.
     */
    private val nullableListOfTaskItemAdapter: JsonAdapter<List<FbIMCustomData.TaskItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FbIMCustomData.TaskItem::class.java
            ), emptySet(), "tasks"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "expanded")

    override fun fromJson(reader: JsonReader): FbIMCustomData.WeekAlarmCard {
        var startDayTime = 0L
        reader.beginObject()
        var icon: String? = null
        var activeIcon: String? = null
        // startDayTime is still 0L at this point, so endDayTime also defaults to 0 when its key is
        // absent.
        var endDayTime: Long = startDayTime
        var title: String? = null
        var subTitle: String? = null
        var tasks: List<FbIMCustomData.TaskItem>? = null
        // Kept nullable so that absence can be told apart from false; null here means keep the
        // card's own value after construction.
        var expanded: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> activeIcon = nullableStringAdapter.fromJson(reader)
                // A null from the long adapter skips the assignment, so the earlier value stays,
                // which is 0 by default.
                2 -> startDayTime = longAdapter.fromJson(reader) ?: continue
                3 -> endDayTime = longAdapter.fromJson(reader) ?: continue
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> subTitle = nullableStringAdapter.fromJson(reader)
                6 -> tasks = nullableListOfTaskItemAdapter.fromJson(reader)
                // A null expanded is fatal only before any value was read. {"expanded":null}
                // throws the exception from Util.unexpectedNull, which carries the reader's path,
                // while {"expanded":true,"expanded":null} keeps true.
                7 -> expanded = booleanAdapter.fromJson(reader) ?: if (expanded == null) throw Util.unexpectedNull(
                    "expanded",
                    "expanded",
                    reader
                ) else continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.WeekAlarmCard(
            icon = icon,
            activeIcon = activeIcon,
            startDayTime = startDayTime,
            endDayTime = endDayTime,
            title = title,
            subTitle = subTitle,
            tasks = tasks
        ).apply {
            // expanded is not a constructor parameter, so it is set here. When the key was absent,
            // the value the constructor left stays in place.
            this.expanded = expanded ?: this.expanded
        }
    }

    override fun toJson(writer: JsonWriter, card: FbIMCustomData.WeekAlarmCard?) {
        if (card == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, card.icon)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, card.activeIcon)
        writer.name("startDayTime")
        longAdapter.toJson(writer, card.startDayTime)
        writer.name("endDayTime")
        longAdapter.toJson(writer, card.endDayTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, card.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, card.subTitle)
        writer.name("items")
        // Written under items to mirror the key that fromJson reads for tasks.
        nullableListOfTaskItemAdapter.toJson(writer, card.tasks)
        writer.name("expanded")
        booleanAdapter.toJson(writer, card.expanded)
        writer.endObject()
    }

    /**
     * 50 is the exact length: a 21-character prefix, a 28-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(")
            append("FbIMCustomData.WeekAlarmCard")
            append(')')
        }
}
