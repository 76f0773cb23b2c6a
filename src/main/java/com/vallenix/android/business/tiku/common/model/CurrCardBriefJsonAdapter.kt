/*
 * Reads and writes CurrCardBrief JSON with Moshi, matching four keys by index through a prebuilt
 * options table. Int fields fall back to 0 when absent or null. liveConfigItem must appear with a
 * non-null value at least once, or reading throws. Writing emits all four keys in a fixed order
 * and rejects a null value.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.business.common.model.KeCourseSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.SetFactory

class CurrCardBriefJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrCardBrief>() {

    /**
     * The key order fixes the indexes 0 to 3 used in fromJson; reordering here without changing
     * the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseSetId", "quizId", "courseId", "liveConfigItem")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, SetFactory.emptySet(), "courseSetId")

    private val keCourseSetAdapter: JsonAdapter<KeCourseSet> = moshi.adapter(KeCourseSet::class.java, SetFactory.emptySet(), "keCourseSet")

    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("CurrCardBrief").append(')') }

    public override fun fromJson(reader: JsonReader): CurrCardBrief {
        reader.beginObject()

        var courseSetId: Int = 0

        var quizId: Int = 0

        var courseId: Int = 0

        var keCourseSet: KeCourseSet? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null int triggers continue, which keeps the current value: 0, or whatever an
                // earlier duplicate key set.
                0 -> courseSetId = intAdapter.fromJson(reader) ?: continue
                1 -> quizId = intAdapter.fromJson(reader) ?: continue
                2 -> courseId = intAdapter.fromJson(reader) ?: continue
                3 -> {
                    val tmp2 = keCourseSetAdapter.fromJson(reader)
                    // A null value throws only if no earlier liveConfigItem set a value; after a
                    // non-null one, a later null is skipped and the first value stays.
                    keCourseSet = if (tmp2 == null) {
                        if (keCourseSet == null) {
                            throw Util.unexpectedNull("keCourseSet", "liveConfigItem", reader)
                        }
                        continue
                    }
                    else {
                        tmp2
                    }
                }
                -1 -> {
                    // Unknown keys have both name and value skipped, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing liveConfigItem throws missingProperty here, while missing int keys simply stay
        // 0.
        return CurrCardBrief(
            courseSetId = courseSetId, quizId = quizId, courseId = courseId, keCourseSet = keCourseSet ?: throw
            Util.missingProperty("keCourseSet", "liveConfigItem", reader)

        )
    }

    public override fun toJson(writer: JsonWriter, value_: CurrCardBrief?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseSetId")
        intAdapter.toJson(writer, value_.courseSetId)
        writer.name("quizId")
        intAdapter.toJson(writer, value_.quizId)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("liveConfigItem")
        keCourseSetAdapter.toJson(writer, value_.keCourseSet)
        writer.endObject()
    }
}
