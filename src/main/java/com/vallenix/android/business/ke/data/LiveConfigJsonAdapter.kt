/*
 * Converts LiveConfig to and from a JSON object with nine named fields, sharing one Long, one
 * Boolean and one Int adapter among them. fromJson starts every field at zero or false, accepts
 * the names in any order, skips unknown ones, and records in a bitmask which fields were actually
 * read. When all nine were read it calls the LiveConfig constructor directly. Otherwise it calls,
 * through reflection, Kotlin's default-argument constructor with that mask, so that constructor
 * decides the values of the unread fields. toJson writes all nine fields in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveConfig>() {

    /**
     * The position of each name here is the index selectName returns: episodeId is 0 and
     * supportUserNoteStroke is 8. These indexes must match the when branches in fromJson and the
     * mask bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("episodeId", "supportMultiGroup", "videoDisplayType", "exerciseBizType", "avForwardType", "verticalModeType", "supportRtmp", "supportPk", "supportUserNoteStroke")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "episodeId")

    /**
     * This adapter serves all four Boolean fields, and intAdapter below serves all four Int
     * fields; the name passed in only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "supportMultiGroup")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "videoDisplayType")

    /**
     * This caches the reflective constructor lookup across calls. Volatile makes a stored value
     * visible to other threads, and a race only means the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<LiveConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "LiveConfig" + ")"

    override fun fromJson(reader: JsonReader): LiveConfig {
        var episodeId: Long = 0
        var supportMultiGroup: Boolean = false
        var videoDisplayType: Int = 0
        var exerciseBizType: Int = 0
        var avForwardType: Int = 0
        var verticalModeType: Int = 0
        var supportRtmp: Boolean = false
        var supportPk: Boolean = false
        var supportUserNoteStroke: Boolean = false
        // Every bit starts set. Bit n is cleared only once the field with option index n has been
        // read, so a bit still set at the end marks a field the JSON did not supply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value is ignored and the default is kept.
                    episodeId = this.longAdapter.fromJson(reader) ?: continue
                    // This line runs only for a non-null value, so an explicit null leaves bit 0
                    // set and episodeId counts as missing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    supportMultiGroup = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    videoDisplayType = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    exerciseBizType = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    avForwardType = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    verticalModeType = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    supportRtmp = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    supportPk = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                // Bit 8 (0x100) is the highest bit in use, one bit for each of the nine options.
                8 -> {
                    supportUserNoteStroke = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with exactly the low nine bits cleared, meaning all nine fields were
        // read. For example, JSON with only episodeId and supportPk leaves mask0 = -1 & ~0x1 &
        // ~0x80 = 0xffffff7e, which takes the reflective branch.
        return if (mask0 == 0xfffffe00.toInt()) {
            LiveConfig(
                episodeId = episodeId,
                supportMultiGroup = supportMultiGroup,
                videoDisplayType = videoDisplayType,
                exerciseBizType = exerciseBizType,
                avForwardType = avForwardType,
                verticalModeType = verticalModeType,
                supportRtmp = supportRtmp,
                supportPk = supportPk,
                supportUserNoteStroke = supportUserNoteStroke
            )
        }
        else {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same value.
            val localConstructorRef = this.constructorRef
            val constructorResult = if (localConstructorRef == null) {
            // The parameter types are the nine field types in declaration order, then an Int for
            // the mask and the marker type. If they do not match LiveConfig's constructor,
            // getDeclaredConstructor throws NoSuchMethodException.
            LiveConfig::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { this@LiveConfigJsonAdapter.constructorRef = this }
            }
            else localConstructorRef
            // The mask goes after the nine values, and null fills the marker slot. Each set bit
            // tells the constructor to ignore the passed zero or false and use that parameter's
            // default instead.
            constructorResult.newInstance(
                episodeId,
                supportMultiGroup,
                videoDisplayType,
                exerciseBizType,
                avForwardType,
                verticalModeType,
                supportRtmp,
                supportPk,
                supportUserNoteStroke, 
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written even when it holds its default value, so the output always has
        // all nine names.
        writer.name("episodeId")
        this.longAdapter.toJson(writer, value.episodeId)
        writer.name("supportMultiGroup")
        this.booleanAdapter.toJson(writer, value.supportMultiGroup)
        writer.name("videoDisplayType")
        this.intAdapter.toJson(writer, value.videoDisplayType)
        writer.name("exerciseBizType")
        this.intAdapter.toJson(writer, value.exerciseBizType)
        writer.name("avForwardType")
        this.intAdapter.toJson(writer, value.avForwardType)
        writer.name("verticalModeType")
        this.intAdapter.toJson(writer, value.verticalModeType)
        writer.name("supportRtmp")
        this.booleanAdapter.toJson(writer, value.supportRtmp)
        writer.name("supportPk")
        this.booleanAdapter.toJson(writer, value.supportPk)
        writer.name("supportUserNoteStroke")
        this.booleanAdapter.toJson(writer, value.supportUserNoteStroke)
        writer.endObject()
    }
}
