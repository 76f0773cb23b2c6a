/*
 * Converts one task entry between a JSON object and FbIMCustomData.TaskItem using Moshi's
 * streaming reader and writer. fromJson walks the object key by key and matches each key to an
 * index in the options table. It collects the values into locals and calls the constructor only
 * after endObject. toJson writes the ten keys back in a fixed order. Both delegate adapters are
 * fetched once from the Moshi instance at construction and reused for every call.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_TaskItemJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.TaskItem>() {
    /**
     * The key order here fixes indices 0 to 9, which the when branches in fromJson rely on.
     * Inserting or reordering a name without moving its branch sends values into the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userTaskId", "taskType", "status", "lockStatus", "title", "subTitle",
            "btnText", "btnUrl", "teacherIcon", "teacherName"
        )

    /**
     * This single adapter is reused for all nine string fields, not only the one named in the
     * call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "userTaskId"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): FbIMCustomData.TaskItem {
        // Absent keys keep these defaults, so an empty object {} yields a TaskItem with status 0
        // and every string null.
        var status = 0
        reader.beginObject()
        var userTaskId: String? = null
        var taskType: String? = null
        var lockStatus: String? = null
        var title: String? = null
        var subTitle: String? = null
        var btnText: String? = null
        var btnUrl: String? = null
        var teacherIcon: String? = null
        var teacherName: String? = null
        while (reader.hasNext()) {
            // A key repeated in the input is read each time, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> userTaskId = nullableStringAdapter.fromJson(reader)
                1 -> taskType = nullableStringAdapter.fromJson(reader)
                // Should the int adapter return null, continue skips the assignment and status
                // keeps its previous value.
                2 -> status = intAdapter.fromJson(reader) ?: continue
                3 -> lockStatus = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> subTitle = nullableStringAdapter.fromJson(reader)
                6 -> btnText = nullableStringAdapter.fromJson(reader)
                7 -> btnUrl = nullableStringAdapter.fromJson(reader)
                8 -> teacherIcon = nullableStringAdapter.fromJson(reader)
                9 -> teacherName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options. Both the name and its whole value,
                    // nested or not, must be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FbIMCustomData.TaskItem(
            userTaskId,
            taskType,
            status = status,
            lockStatus = lockStatus,
            title = title,
            subTitle = subTitle,
            btnText = btnText,
            btnUrl = btnUrl,
            teacherIcon = teacherIcon,
            teacherName = teacherName
        )
    }

    override fun toJson(writer: JsonWriter, item: FbIMCustomData.TaskItem?) {
        if (item == null) {
            // Null items are refused here; callers that need JSON null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the same order as options. Whether a null string shows up depends on the
        // writer's serializeNulls setting.
        writer.name("userTaskId")
        nullableStringAdapter.toJson(writer, item.userTaskId)
        writer.name("taskType")
        nullableStringAdapter.toJson(writer, item.taskType)
        writer.name("status")
        intAdapter.toJson(writer, item.status)
        writer.name("lockStatus")
        nullableStringAdapter.toJson(writer, item.lockStatus)
        writer.name("title")
        nullableStringAdapter.toJson(writer, item.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, item.subTitle)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, item.btnText)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, item.btnUrl)
        writer.name("teacherIcon")
        nullableStringAdapter.toJson(writer, item.teacherIcon)
        writer.name("teacherName")
        nullableStringAdapter.toJson(writer, item.teacherName)
        writer.endObject()
    }

    /**
     * The capacity of 45 is exactly the result's length: a 21-character prefix, a 23-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("FbIMCustomData.TaskItem")
            append(')')
        }
}
