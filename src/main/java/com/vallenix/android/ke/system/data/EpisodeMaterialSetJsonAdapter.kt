/*
 * Reads and writes EpisodeMaterialSet as a seven-field JSON object, and takes scalar adapters and
 * a List<EpisodeMaterial> adapter from Moshi. fromJson tracks in a mask which of the four
 * defaulted properties (name, teacherName, kePrefix, episodeMaterials) appeared. It calls the
 * primary constructor when all four did, and otherwise calls the cached synthetic default
 * constructor. toJson rejects null and writes all seven names in declaration order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EpisodeMaterialSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeMaterialSet>() {
    /**
     * selectName returns these indexes, which the when branches below depend on, so reordering one
     * list requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeId",
            "name", "teacherName", "kePrefix", "bizType", "bizId", "episodeMaterials")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "episodeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "bizType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "bizId")

    /**
     * The parameterized type makes Moshi resolve the element adapter for EpisodeMaterial, so each
     * nested object goes through that adapter.
     */
    private val nullableListOfEpisodeMaterialAdapter: JsonAdapter<List<EpisodeMaterial>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeMaterial::class.java),
                    emptySet(), "episodeMaterials")

    @Volatile
    private var constructorRef: Constructor<EpisodeMaterialSet>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EpisodeMaterialSet").append(')') }

    override fun fromJson(reader: JsonReader): EpisodeMaterialSet {
        // episodeId, id and bizId have no constructor defaults. If their keys are missing, these
        // placeholders (0, 0, "") are passed on and no error is raised.
        var episodeId: Long? = 0L
        var name: String? = null
        var teacherName: String? = null
        var kePrefix: String? = null
        var id: Int? = 0
        var bizId: String? = ""
        var episodeMaterials: List<EpisodeMaterial>? = null
        reader.beginObject()
        // Bits 1, 2, 3 and 6 match the defaulted parameters; the other bits are never cleared.
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here skips the assignment, so episodeId keeps 0.
                    episodeId = longAdapter.fromJson(reader) ?: continue@loop
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    teacherName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: continue@loop
                }
                5 -> {
                    bizId = stringAdapter.fromJson(reader) ?: continue@loop
                }
                6 -> {
                    // A null list is assigned and clears bit 6, so an explicit null overrides the
                    // default.
                    episodeMaterials = nullableListOfEpisodeMaterialAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffb1 is the all-ones mask with bits 1, 2, 3 and 6 cleared. JSON lacking
        // teacherName leaves 0x4 set, gives 0xffffffb5, and takes the reflective path with
        // teacherName defaulted.
        return if (mask0 == 0xffffffb1.toInt()) {
            EpisodeMaterialSet(
                    episodeId = episodeId ?: 0,
                    name = name,
                    teacherName = teacherName,
                    kePrefix = kePrefix,
                    bizType = id ?: 0,
                    bizId = bizId ?: "",
                    episodeMaterials = episodeMaterials
            )
        } else {
            // The parameter types must match the constructor's declaration plus one Int mask and
            // the marker, or getDeclaredConstructor throws.
            val localConstructor: Constructor<EpisodeMaterialSet> = this.constructorRef ?:
            EpisodeMaterialSet::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(episodeId,
                    name,
                    teacherName,
                    kePrefix,
                    id,
                    bizId,
                    episodeMaterials,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EpisodeMaterialSet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("teacherName")
        nullableStringAdapter.toJson(writer, value.teacherName)

        writer.name("kePrefix")
        nullableStringAdapter.toJson(writer, value.kePrefix)

        writer.name("bizType")
        intAdapter.toJson(writer, value.bizType)

        writer.name("bizId")
        stringAdapter.toJson(writer, value.bizId)

        // The whole list is written by the list adapter, which writes each element with the
        // EpisodeMaterial adapter.
        writer.name("episodeMaterials")
        nullableListOfEpisodeMaterialAdapter.toJson(writer, value.episodeMaterials)

        writer.endObject()
    }
}
