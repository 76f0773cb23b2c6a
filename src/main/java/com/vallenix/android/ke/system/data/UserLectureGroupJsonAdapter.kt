/*
 * Reads and writes UserLectureGroup as a JSON object with keys groupType, wechatGroup, qqGroup and
 * imGroup, handing each value to an adapter taken from the Moshi instance passed in. fromJson
 * collects values into locals while recording in a bit mask which of the three optional group keys
 * appeared. It builds the object directly when all three were seen, and otherwise through a cached
 * reflective constructor so that class defaults fill the rest. toJson emits the four keys in a
 * fixed order.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.android.ke.data.LectureSummary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UserLectureGroupJsonAdapter(moshi: Moshi) : JsonAdapter<UserLectureGroup>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupType",
            "wechatGroup", "qqGroup", "imGroup")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "groupType")

    private val nullableWechatGroupAdapter: JsonAdapter<LectureSummary.WechatGroup?> =
            moshi.adapter(LectureSummary.WechatGroup::class.java, emptySet(), "wechatGroup")

    private val nullableQqGroupEntityAdapter: JsonAdapter<LectureSummary.QqGroupEntity?> =
            moshi.adapter(LectureSummary.QqGroupEntity::class.java, emptySet(), "qqGroup")

    private val nullableImGroupAdapter: JsonAdapter<ImGroup?> = moshi.adapter(ImGroup::class.java,
            emptySet(), "imGroup")

    /**
     * Filled once by the fallback path in fromJson and reused; volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserLectureGroup>? = null

    override fun toString(): String =
            StringBuilder(38)
                    .append("GeneratedJsonAdapter(")
                    .append("UserLectureGroup")
                    .append(')')
                    .toString()

    override fun fromJson(reader: JsonReader): UserLectureGroup {
        // groupType starts at 0 and keeps that value when the key is absent or its adapter returns
        // null, because continue skips the assignment.
        var groupType: Int? = 0
        var wechatGroup: LectureSummary.WechatGroup? = null
        var qqGroup: LectureSummary.QqGroupEntity? = null
        var imGroup: ImGroup? = null
        // Bits 0x2, 0x4 and 0x8 stand for wechatGroup, qqGroup and imGroup; each bit is cleared
        // when its key is read, even if the value is a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> groupType = intAdapter.fromJson(reader) ?: continue
                1 -> {
                    wechatGroup = nullableWechatGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    qqGroup = nullableQqGroupEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    imGroup = nullableImGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 0x2, 0x4 and 0x8 cleared, meaning all three group keys were present.
        // If only qqGroup came in, the mask is -5 and the else branch runs.
        if (mask0 ==  -15) {
            return UserLectureGroup(
                    groupType = groupType!!,
                    wechatGroup = wechatGroup,
                    qqGroup = qqGroup,
                    imGroup = imGroup
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types are the four properties followed by the mask int and
                // DefaultConstructorMarker, matching Kotlin's defaults-aware constructor form.
                constructorRef = UserLectureGroup::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, LectureSummary.WechatGroup::class.java,
                        LectureSummary.QqGroupEntity::class.java, ImGroup::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = constructorRef
            }
            // Set bits in mask0 tell the constructor which group fields take their declared
            // default of null; the marker is passed as null.
            return constructorRef!!.newInstance(
                    groupType,
                    wechatGroup,
                    qqGroup,
                    imGroup,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, group: UserLectureGroup?) {
        if (group == null) {
            // Null input always throws; wrapping this adapter with nullSafe is the way to handle
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupType")
        intAdapter.toJson(writer, group.groupType)
        writer.name("wechatGroup")
        nullableWechatGroupAdapter.toJson(writer, group.wechatGroup)
        writer.name("qqGroup")
        nullableQqGroupEntityAdapter.toJson(writer, group.qqGroup)
        writer.name("imGroup")
        // Null group fields go through the nullable adapters, and whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        nullableImGroupAdapter.toJson(writer, group.imGroup)
        writer.endObject()
    }
}
