/*
 * Converts SystemLecturePhase to and from a JSON object with twelve keys, passing each value to a
 * Moshi adapter for Long, String, Int or List<PhaseMetric>. fromJson seeds every field with 0, ""
 * or null and overwrites it when its key is matched. mask0 records whether episodeSetId was read,
 * and that bit chooses between the primary constructor and a reflectively found defaults
 * constructor cached in constructorRef. toJson writes all twelve keys in declaration order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SystemLecturePhaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SystemLecturePhase>() {
    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches 0 to 11; moving a name would put its value into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeSetId",
            "episodeSetName", "phaseType", "phaseHeadImg", "phaseTime", "phaseName", "subTitle",
            "tag", "brief", "jumpUrl", "guideUrl", "targetMetrics")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "episodeSetId")

    /**
     * This one String adapter serves all ten String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "episodeSetName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "phaseType")

    private val nullableListOfPhaseMetricAdapter: JsonAdapter<List<PhaseMetric>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhaseMetric::class.java),
            emptySet(), "targetMetrics")

    /**
     * Holds the synthetic defaults constructor after its first lookup, so later reads that lack
     * episodeSetId skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<SystemLecturePhase>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SystemLecturePhase)"

    override fun fromJson(reader: JsonReader): SystemLecturePhase {
        var episodeSetId = 0L
        var episodeSetName: String = ""
        var phaseType: Int = 0
        var phaseHeadImg: String = ""
        var phaseTime: String = ""
        var phaseName: String = ""
        var subTitle: String = ""
        var tag: String = ""
        var brief: String = ""
        var jumpUrl: String = ""
        var guideUrl: String = ""
        var targetMetrics: List<PhaseMetric>? = null
        // Bit 0 set means episodeSetId still needs its Kotlin default; starting at -1 sets every
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // On a JSON null the adapter returns null and continue skips the mask update,
                    // so a null id is treated like a missing one.
                    episodeSetId = this.longAdapter.fromJson(reader) ?: continue
                    // Clear the default-value bit for episodeSetId
                    mask0 = mask0 and 1.inv()
                }
                // A JSON null or an absent key leaves these non-null fields at their seeded "" or
                // 0 instead of failing.
                1 -> episodeSetName = this.stringAdapter.fromJson(reader) ?: continue
                2 -> phaseType = this.intAdapter.fromJson(reader) ?: continue
                3 -> phaseHeadImg = this.stringAdapter.fromJson(reader) ?: continue
                4 -> phaseTime = this.stringAdapter.fromJson(reader) ?: continue
                5 -> phaseName = this.stringAdapter.fromJson(reader) ?: continue
                6 -> subTitle = this.stringAdapter.fromJson(reader) ?: continue
                7 -> tag = this.stringAdapter.fromJson(reader) ?: continue
                8 -> brief = this.stringAdapter.fromJson(reader) ?: continue
                9 -> jumpUrl = this.stringAdapter.fromJson(reader) ?: continue
                10 -> guideUrl = this.stringAdapter.fromJson(reader) ?: continue
                11 -> {
                    // targetMetrics is nullable, so a null value is kept
                    targetMetrics = this.nullableListOfPhaseMetricAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"episodeSetId":5} turns -1 into -1 and 1.inv() = -2, so the primary
        // constructor is called directly; if the key is missing or null, mask0 stays -1 and the
        // else branch runs.
        if (mask0 == -2) {
            return SystemLecturePhase(
                episodeSetId = episodeSetId,
                episodeSetName = episodeSetName,
                phaseType = phaseType,
                phaseHeadImg = phaseHeadImg,
                phaseTime = phaseTime,
                phaseName = phaseName,
                subTitle = subTitle,
                tag = tag,
                brief = brief,
                jumpUrl = jumpUrl,
                guideUrl = guideUrl,
                targetMetrics = targetMetrics
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The twelve field types are followed by the Int mask and
                // DefaultConstructorMarker, which is the shape Kotlin gives the synthetic
                // constructor that fills in defaults.
                constructorRef = SystemLecturePhase::class.java.getDeclaredConstructor(Long::class.java,
                        String::class.java, Int::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        List::class.java, Int::class.java, DefaultConstructorMarker::class.java)
                this.constructorRef = constructorRef
            }
            // With mask0 = -1 this constructor uses episodeSetId's default of 0; the other
            // parameters have no defaults, so the values passed here are kept.
            return constructorRef!!.newInstance(episodeSetId, episodeSetName, phaseType, phaseHeadImg,
                phaseTime, phaseName, subTitle, tag, brief, jumpUrl, guideUrl, targetMetrics,
                mask0, /*DefaultConstructorMarker*/ null)
        }
    }

    /**
     * Every key is written each time, in the same order as options, and a null value throws rather
     * than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SystemLecturePhase?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeSetId")
        this.longAdapter.toJson(writer, value.episodeSetId)
        writer.name("episodeSetName")
        this.stringAdapter.toJson(writer, value.episodeSetName)
        writer.name("phaseType")
        this.intAdapter.toJson(writer, value.phaseType)
        writer.name("phaseHeadImg")
        this.stringAdapter.toJson(writer, value.phaseHeadImg)
        writer.name("phaseTime")
        this.stringAdapter.toJson(writer, value.phaseTime)
        writer.name("phaseName")
        this.stringAdapter.toJson(writer, value.phaseName)
        writer.name("subTitle")
        this.stringAdapter.toJson(writer, value.subTitle)
        writer.name("tag")
        this.stringAdapter.toJson(writer, value.tag)
        writer.name("brief")
        this.stringAdapter.toJson(writer, value.brief)
        writer.name("jumpUrl")
        this.stringAdapter.toJson(writer, value.jumpUrl)
        writer.name("guideUrl")
        this.stringAdapter.toJson(writer, value.guideUrl)
        writer.name("targetMetrics")
        this.nullableListOfPhaseMetricAdapter.toJson(writer, value.targetMetrics)
        writer.endObject()
    }
}
