/*
 * Reads and writes TeacherStat as a JSON object of six numeric properties, through Moshi's Int,
 * Float and Long adapters fetched once at construction. fromJson marks each property it sees in a
 * bit mask. A complete object goes straight to the primary constructor. A partial one goes through
 * Kotlin's default-argument constructor, which is looked up by reflection on first need and cached
 * in a volatile field. toJson emits all six names and rejects a null value.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

@Suppress("unused")
class TeacherStatJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherStat>() {
    /**
     * Index k here matches when branch k and mask bit 1 shl k in fromJson, so the three must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teacherId",
            "episodeCount", 
            "scoreCount", 
            "avgScore", 
            "fiveGradeAvgScore", 
            "updateTime")
    /**
     * The Int adapter serves teacherId, episodeCount and scoreCount, and the Float adapter serves
     * both averages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "teacherId")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "avgScore")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "updateTime")
    @Volatile private var constructorRef: Constructor<TeacherStat>? = null

    override fun toString(): String {
        // The capacity is the exact length: 21 characters for the prefix, 11 for "TeacherStat" and
        // 1 for ")".
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("TeacherStat").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): TeacherStat {
        var teacherId: Int = 0
        var episodeCount: Int = 0
        var scoreCount: Int = 0
        var avgScore: Float = 0.0F
        var fiveGradeAvgScore: Float = 0.0F
        var updateTime: Long = 0L
        // All bits start set; the six properties clear bits 0 to 5, so a complete object ends at
        // -64 (the low six bits zero).
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _v: Int? = this.intAdapter.fromJson(reader)
                    // A null from the adapter leaves the placeholder and bit 0 set, so teacherId
                    // takes its declared default of 0.
                    if (_v == null) {
                        continue
                    } else {
                        teacherId = _v
                        mask0 = mask0 and 1.inv()
                    }
                }
                1 -> {
                    val _v: Int? = this.intAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    } else {
                        episodeCount = _v
                        mask0 = mask0 and 2.inv()
                    }
                }
                2 -> {
                    val _v: Int? = this.intAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    } else {
                        scoreCount = _v
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    val _v: Float? = this.floatAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    } else {
                        avgScore = _v
                        mask0 = mask0 and 8.inv()
                    }
                }
                4 -> {
                    val _v: Float? = this.floatAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    } else {
                        fiveGradeAvgScore = _v
                        mask0 = mask0 and 16.inv()
                    }
                }
                5 -> {
                    val _v: Long? = this.longAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    } else {
                        updateTime = _v
                        mask0 = mask0 and 32.inv()
                    }
                }
            }
        }
        reader.endObject()
        // Every property was read: call the primary constructor, otherwise let the defaults fill the rest.
        if (mask0 == -64) {
            return TeacherStat(
                    teacherId = teacherId,
                    episodeCount = episodeCount,
                    scoreCount = scoreCount,
                    avgScore = avgScore,
                    fiveGradeAvgScore = fiveGradeAvgScore,
                    updateTime = updateTime
                       )
        } else {
            var localConstructor: Constructor<TeacherStat>? = this.constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the six property types, then one Int mask
                // (enough for up to 32 parameters), then a DefaultConstructorMarker.
                localConstructor = TeacherStat::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.java, Float::class.java, Float::class.java, Long::class.javaPrimitiveType, Int::class.java, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
            }
            // For example, JSON holding only teacherId and avgScore clears bits 0 and 3: -1 and
            // 1.inv() is -2, and -2 and 8.inv() is -10. Bits 1, 2, 4 and 5 stay set, so those four
            // properties take their zero defaults.
            return localConstructor!!.newInstance(teacherId, episodeCount, scoreCount, avgScore, fiveGradeAvgScore, updateTime, mask0, null)
        }
    }

    /**
     * None of the six properties is nullable, so every name is written with a value, in options
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: TeacherStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("teacherId")
            this.intAdapter.toJson(writer, value_.teacherId)
            writer.name("episodeCount")
            this.intAdapter.toJson(writer, value_.episodeCount)
            writer.name("scoreCount")
            this.intAdapter.toJson(writer, value_.scoreCount)
            writer.name("avgScore")
            this.floatAdapter.toJson(writer, value_.avgScore)
            writer.name("fiveGradeAvgScore")
            this.floatAdapter.toJson(writer, value_.fiveGradeAvgScore)
            writer.name("updateTime")
            this.longAdapter.toJson(writer, value_.updateTime)
            writer.endObject()
        }
    }
}
