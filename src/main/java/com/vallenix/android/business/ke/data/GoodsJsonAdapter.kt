/*
 * Converts Goods to and from JSON objects with ten keys: the id, contentType and ordinal numbers,
 * five nested summary objects, a promotion slogan and highlights. fromJson matches each key by its
 * index in options, stores the value in a local, and clears that index's bit in mask0. After the
 * object ends, it calls the plain constructor when all ten bits are cleared. Otherwise it calls
 * the reflective defaults constructor, cached in constructorRef, which fills in the parameters
 * whose bits are still set. toJson writes the same ten keys back in declaration order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsJsonAdapter(moshi: Moshi) : JsonAdapter<Goods>() {

    /**
     * Index n in this list is handled by branch n in fromJson and owns mask bit 1 shl n; for
     * example, promotionSlogan is index 8 and bit 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "contentType", "ordinal",
        "lectureSummary", "lectureSetSummary", "guideContentSummary", "lectureSPUSummary",
        "contentSummary", "promotionSlogan", "highlights")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This one Int adapter serves both contentType and ordinal.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "contentType")

    private val nullableLectureSummaryAdapter: JsonAdapter<Goods.LectureSummary?> =
        moshi.adapter(Goods.LectureSummary::class.java, emptySet(), "lectureSummary")

    private val nullableLectureSetSummaryAdapter: JsonAdapter<Goods.LectureSetSummary?> =
        moshi.adapter(Goods.LectureSetSummary::class.java, emptySet(), "lectureSetSummary")

    private val nullableGuideContentSummaryAdapter: JsonAdapter<Goods.GuideContentSummary?> =
        moshi.adapter(Goods.GuideContentSummary::class.java, emptySet(), "guideContentSummary")

    private val nullableLectureSPUSummaryAdapter: JsonAdapter<Goods.LectureSPUSummary?> =
        moshi.adapter(Goods.LectureSPUSummary::class.java, emptySet(), "lectureSPUSummary")

    /**
     * The JSON key contentSummary holds a Goods.SystematicCourse.
     */
    private val nullableSystematicCourseAdapter: JsonAdapter<Goods.SystematicCourse?> =
        moshi.adapter(Goods.SystematicCourse::class.java, emptySet(), "contentSummary")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promotionSlogan")

    private val nullableLectureHighlightAdapter: JsonAdapter<LectureHighlight?> =
        moshi.adapter(LectureHighlight::class.java, emptySet(), "highlights")

    /**
     * This holds the defaults constructor once it has been found, so reflection runs at most once
     * per adapter, except when calls race on first use.
     */
    @Volatile
    private var constructorRef: Constructor<Goods>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Goods").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Goods {
        reader.beginObject()
        // These initial values only take effect for slots whose bit gets cleared; for set bits the
        // constructor applies its own defaults.
        var id: Long = 0L
        var contentType: Int = 0
        var ordinal: Int = 0
        var lectureSummary: Goods.LectureSummary? = null
        var lectureSetSummary: Goods.LectureSetSummary? = null
        var guideContentSummary: Goods.GuideContentSummary? = null
        var lectureSPUSummary: Goods.LectureSPUSummary? = null
        var contentSummary: Goods.SystematicCourse? = null
        var promotionSlogan: String? = null
        var highlights: LectureHighlight? = null
        // A cleared bit marks a parameter read from JSON; set bits let the constructor use its default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If an adapter returns null, continue leaves the bit set, so id, contentType
                    // or ordinal then falls back to its constructor default.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    contentType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ordinal = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // For the seven nullable fields, an explicit JSON null clears the bit, so null
                    // is stored instead of the default.
                    lectureSummary = nullableLectureSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lectureSetSummary = nullableLectureSetSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    guideContentSummary = nullableGuideContentSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    lectureSPUSummary = nullableLectureSPUSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    contentSummary = nullableSystematicCourseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    promotionSlogan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with its low ten bits cleared (1024 is 2 to the 10th), which means every key
        // was read.
        if (mask0 == -1024) {
            return Goods(
                id = id,
                contentType = contentType,
                ordinal = ordinal,
                lectureSummary = lectureSummary,
                lectureSetSummary = lectureSetSummary,
                guideContentSummary = guideContentSummary,
                lectureSPUSummary = lectureSPUSummary,
                contentSummary = contentSummary,
                promotionSlogan = promotionSlogan,
                highlights = highlights
            )
        }
        // The parameter list is the ten types in Goods' constructor order, then the Int mask and
        // the DEFAULT_CONSTRUCTOR_MARKER. Adding, removing or reordering a Goods parameter means
        // changing this list, options, the branches and the expected mask value together.
        val localConstructor: Constructor<Goods> = this.constructorRef
            ?: Goods::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Goods.LectureSummary::class.java, Goods.LectureSetSummary::class.java,
                Goods.GuideContentSummary::class.java, Goods.LectureSPUSummary::class.java,
                Goods.SystematicCourse::class.java, String::class.java,
                LectureHighlight::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final null fills the marker slot; mask0 tells the constructor which arguments to
        // replace with defaults.
        return localConstructor.newInstance(id, contentType, ordinal, lectureSummary,
            lectureSetSummary, guideContentSummary, lectureSPUSummary, contentSummary,
            promotionSlogan, highlights, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Goods?) {
        if (value == null) {
            // A null Goods is rejected here, and callers that need null output must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null, and the nullable adapters decide how
        // that null appears.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("contentType")
        intAdapter.toJson(writer, value.contentType)
        writer.name("ordinal")
        intAdapter.toJson(writer, value.ordinal)
        writer.name("lectureSummary")
        nullableLectureSummaryAdapter.toJson(writer, value.lectureSummary)
        writer.name("lectureSetSummary")
        nullableLectureSetSummaryAdapter.toJson(writer, value.lectureSetSummary)
        writer.name("guideContentSummary")
        nullableGuideContentSummaryAdapter.toJson(writer, value.guideContentSummary)
        writer.name("lectureSPUSummary")
        nullableLectureSPUSummaryAdapter.toJson(writer, value.lectureSPUSummary)
        writer.name("contentSummary")
        nullableSystematicCourseAdapter.toJson(writer, value.contentSummary)
        writer.name("promotionSlogan")
        nullableStringAdapter.toJson(writer, value.promotionSlogan)
        writer.name("highlights")
        nullableLectureHighlightAdapter.toJson(writer, value.highlights)
        writer.endObject()
    }
}
