/*
 * Converts UserSystemLectureSummary to and from a JSON object with eight keys. fromJson decodes
 * each key through an adapter for its type, storing it in a local variable. The six fields with
 * defaults also clear a bit in mask0. After the object closes, the mask chooses between the direct
 * constructor and the cached reflective defaults constructor. toJson writes every field in
 * declaration order, with the ids first.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSystemLectureSummaryJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserSystemLectureSummary>() {
    /**
     * The order of these names gives the indexes 0 to 7 that the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userLectureId", "lectureId",
        "title", "shortName", "classHours", "startTime", "endTime", "teachers")

    /**
     * This one adapter is shared by userLectureId, lectureId, startTime and endTime; the name
     * passed in only labels the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "userLectureId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "classHours")

    private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Teacher::class.java),
                emptySet(), "teachers")

    @Volatile
    private var constructorRef: Constructor<UserSystemLectureSummary>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserSystemLectureSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSystemLectureSummary {
        // The ids have no mask bit and no missing-key check, so an absent id reaches the
        // constructor as 0L.
        var userLectureId: Long = 0L
        var lectureId: Long = 0L
        reader.beginObject()
        // Bits 2 to 7 stand for title, shortName, classHours, startTime, endTime and teachers, and
        // each is cleared when its key is read. Bits 0 and 1 stay set because the ids have no
        // default.
        var mask0 = -1
        var title: String? = null
        var shortName: String? = null
        var classHours: Int = 0
        var startTime: Long = 0L
        var endTime: Long = 0L
        var teachers: List<Teacher>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, continue skips the assignment. For the masked
                    // fields below it also skips the bit clear, so the earlier value or the
                    // default is used.
                    userLectureId = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    lectureId = longAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Values stay in their placeholder zeros until read. When the bit is still
                    // set, the defaults constructor ignores the passed zero and uses the declared
                    // default.
                    classHours = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    startTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    endTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    teachers = nullableListOfTeacherAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 means bits 2 to 7 are all cleared. Example:
        // {"userLectureId":5,"lectureId":7,"title":"A"} leaves mask0 at 0xfffffffb, so the
        // defaults constructor fills shortName, classHours, startTime, endTime and teachers.
        if (mask0 == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserSystemLectureSummary(
                userLectureId = userLectureId,
                lectureId = lectureId,
                title = title,
                shortName = shortName,
                classHours = classHours,
                startTime = startTime,
                endTime = endTime,
                teachers = teachers
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                UserSystemLectureSummary::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    it
                }
            return localConstructor.newInstance(
                userLectureId,
                lectureId,
                title,
                shortName,
                classHours,
                startTime,
                endTime,
                teachers,
                mask0,
                null
            )
        }
    }

    /**
     * Writing all eight keys means its output reads back with every masked bit cleared, taking the
     * direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: UserSystemLectureSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userLectureId")
        longAdapter.toJson(writer, value_.userLectureId)
        writer.name("lectureId")
        longAdapter.toJson(writer, value_.lectureId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("classHours")
        intAdapter.toJson(writer, value_.classHours)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("teachers")
        nullableListOfTeacherAdapter.toJson(writer, value_.teachers)
        writer.endObject()
    }
}
