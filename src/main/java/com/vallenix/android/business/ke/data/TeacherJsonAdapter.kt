/*
 * Converts JSON objects to and from Teacher using Moshi, with nested TeacherStat,
 * TeacherAuditionVideo and List<TeacherTag> values handed to sub-adapters that are fetched once
 * from the Moshi instance. fromJson records which of the twelve known properties it read in a bit
 * mask. When every property was read, it calls the primary constructor. Otherwise it uses a
 * default-argument constructor, found by reflection on first need and cached. toJson writes every
 * property and rejects a null Teacher.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

@Suppress("unused")
class TeacherJsonAdapter(moshi: Moshi) : JsonAdapter<Teacher>() {
    /**
     * Position k in this table is the index that selectName returns, the when branch k in
     * fromJson, and mask bit 1 shl k, so reordering, adding or removing a name must change all
     * three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "userId",
            "name",
            "brief",
            "desc",
            "avatar",
            "avatarUrl",
            "teacherStat",
            "auditionEpisode",
            "memberOfCPC",
            "tags",
            "displayCoursePrefix")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This one String adapter serves all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableTeacherStatAdapter: JsonAdapter<TeacherStat> =
            moshi.adapter(TeacherStat::class.java, emptySet(), "teacherStat")

    private val nullableTeacherAuditionVideoAdapter: JsonAdapter<TeacherAuditionVideo> =
            moshi.adapter(TeacherAuditionVideo::class.java, emptySet(), "auditionEpisode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "memberOfCPC")

    /**
     * This is built from the parameterized type List<TeacherTag>, so Moshi supplies a list adapter
     * that reads each element with the adapter it resolves for TeacherTag.
     */
    private val nullableListOfTeacherTagAdapter: JsonAdapter<List<TeacherTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TeacherTag::class.java),
                    emptySet(),
                    "tags")

    @Volatile
    private var constructorRef: Constructor<Teacher>? = null

    override fun toString(): String {
        // The capacity is the exact length: 21 characters of "GeneratedJsonAdapter(", 7 of
        // "Teacher" and 1 for ")".
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("Teacher").append(')').toString()
    }

    /**
     * The locals are placeholders (0, null, false); a placeholder reaches Teacher only when its
     * mask bit is cleared or the object is complete.
     */
    override fun fromJson(reader: JsonReader): Teacher {
        var id: Int = 0
        var userId: Int = 0
        var name: String? = null
        var brief: String? = null
        var desc: String? = null
        var avatar: String? = null
        var avatarUrl: String? = null
        var teacherStat: TeacherStat? = null
        var auditionEpisode: TeacherAuditionVideo? = null
        var memberOfCPC: Boolean = false
        var tags: List<TeacherTag>? = null
        var displayCoursePrefix: String? = null
        // Every bit starts set; reading property k clears bit k, so after all twelve the low
        // twelve bits are zero and mask0 equals -4096 (0xFFFFF000).
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For a name not in options, both the name and its whole value, nested objects
                    // or arrays included, are skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _v: Int? = this.intAdapter.fromJson(reader)
                    // A null from the int adapter moves on with bit 0 still set, so the
                    // constructor default is used instead of the placeholder.
                    if (_v == null) {
                        continue
                    }
                    id = _v
                    // A repeated key overwrites the earlier value; clearing an already cleared bit
                    // changes nothing.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    val _v: Int? = this.intAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    }
                    userId = _v
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // For nullable properties, an explicit JSON null still clears the bit, so
                    // Teacher receives null rather than its default.
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    brief = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    desc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    avatar = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    avatarUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    teacherStat = this.nullableTeacherStatAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    auditionEpisode = this.nullableTeacherAuditionVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    val _v: Boolean? = this.booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    }
                    memberOfCPC = _v
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    tags = this.nullableListOfTeacherTagAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    displayCoursePrefix = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: call the primary constructor, otherwise let the defaults fill the rest.
        if (mask0 == -4096) {
            return Teacher(id,
                    userId,
                    name,
                    brief,
                    desc,
                    avatar,
                    avatarUrl,
                    teacherStat,
                    auditionEpisode,
                    memberOfCPC,
                    tags,
                    displayCoursePrefix
            )
        } else {
            var localConstructor: Constructor<Teacher>? = this.constructorRef
            if (localConstructor == null) {
                // This looks up Kotlin's synthetic default-argument constructor: the twelve
                // property types, one Int mask, then a DefaultConstructorMarker.
                localConstructor = Teacher::class.java.getDeclaredConstructor(Int::class.java,
                        Int::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        TeacherStat::class.java,
                        TeacherAuditionVideo::class.java,
                        Boolean::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.java,
                        DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
            }
            // Each bit still set in mask0 tells that constructor to ignore the placeholder and use
            // the declared default. For example, JSON lacking only "tags" gives mask0 = -4096 or
            // 1024 = -3072, so only tags falls back to its default.
            return localConstructor!!.newInstance(id,
                    userId,
                    name,
                    brief,
                    desc,
                    avatar,
                    avatarUrl,
                    teacherStat,
                    auditionEpisode,
                    memberOfCPC,
                    tags,
                    displayCoursePrefix,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all twelve names in options order; Moshi's JsonWriter drops a name whose value is
     * null unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: Teacher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.intAdapter.toJson(writer, value_.id)
            writer.name("userId")
            this.intAdapter.toJson(writer, value_.userId)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value_.name)
            writer.name("brief")
            this.nullableStringAdapter.toJson(writer, value_.brief)
            writer.name("desc")
            this.nullableStringAdapter.toJson(writer, value_.desc)
            writer.name("avatar")
            this.nullableStringAdapter.toJson(writer, value_.avatar)
            writer.name("avatarUrl")
            this.nullableStringAdapter.toJson(writer, value_.avatarUrl)
            writer.name("teacherStat")
            this.nullableTeacherStatAdapter.toJson(writer, value_.teacherStat)
            writer.name("auditionEpisode")
            this.nullableTeacherAuditionVideoAdapter.toJson(writer, value_.auditionEpisode)
            writer.name("memberOfCPC")
            this.booleanAdapter.toJson(writer, value_.memberOfCPC)
            writer.name("tags")
            this.nullableListOfTeacherTagAdapter.toJson(writer, value_.tags)
            writer.name("displayCoursePrefix")
            this.nullableStringAdapter.toJson(writer, value_.displayCoursePrefix)
            writer.endObject()
        }
    }
}
