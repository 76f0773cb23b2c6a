/*
 * Converts between JSON objects and ExerciseRankInfo values with Moshi, reading avgCorrectRatio,
 * userCount, rank and ranks and writing all four in that order. Rank entries and the ranks list
 * are handled by adapters obtained from the same Moshi instance. fromJson records which
 * defaultable keys arrived in a bit mask and requires ranks. It then calls either the primary
 * constructor or a cached reflected constructor that fills absent fields with their defaults.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.business.ke.data.ExerciseRankInfo.Rank
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExerciseRankInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExerciseRankInfo>() {
    /**
     * Indices 0 to 3 returned by selectName follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avgCorrectRatio", "userCount",
            "rank", "ranks")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "avgCorrectRatio")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "userCount")
    private val nullableRankAdapter: JsonAdapter<Rank?> = moshi.adapter(Rank::class.java,
            emptySet(), "rank")
    /**
     * Built from a parameterized List<Rank> type so Moshi resolves the element adapter for Rank.
     */
    private val listOfRankAdapter: JsonAdapter<List<Rank>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Rank::class.java),
            emptySet(), "ranks")
    @Volatile
    private var constructorRef: Constructor<ExerciseRankInfo>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ExerciseRankInfo? {
        var avgCorrectRatio: Float = 0f
        var userCount: Int = 0
        var rank: Rank? = null
        var ranks: List<Rank>? = null
        // Bits 0, 1 and 2 track avgCorrectRatio, userCount and rank; ranks has no default and so
        // no bit.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avgCorrectRatio = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so rank becomes null, which here
                    // matches its default.
                    rank = nullableRankAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A null value keeps an earlier list and only fails when none was read yet
                    ranks = listOfRankAdapter.fromJson(reader) ?: ranks
                            ?: throw Util.unexpectedNull("ranks", "ranks", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three defaultable keys were read;
        // ranks is checked on its own and throws when the key never appeared.
        return if (mask0 == 0xfffffff8.toInt()) {
            ExerciseRankInfo(
                avgCorrectRatio = avgCorrectRatio,
                userCount = userCount,
                rank = rank,
                ranks = ranks ?: throw Util.missingProperty("ranks", "ranks", reader)
            )
        } else {
            // Looked up with the extra mask int and marker parameters on first need, then cached
            // for later calls.
            val localConstructor: Constructor<ExerciseRankInfo> = this.constructorRef ?: 
                ExerciseRankInfo::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType, 
                    Int::class.javaPrimitiveType, 
                    Rank::class.java, 
                    List::class.java, 
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Parameters whose mask bit is still set take their defaults, e.g. JSON holding only
            // ranks leaves the mask at -1 and yields avgCorrectRatio 0f, userCount 0 and rank
            // null.
            localConstructor.newInstance(
                avgCorrectRatio,
                userCount,
                rank,
                ranks ?: throw Util.missingProperty("ranks", "ranks", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExerciseRankInfo?) {
        // Null is rejected; writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avgCorrectRatio")
        floatAdapter.toJson(writer, value.avgCorrectRatio)
        writer.name("userCount")
        intAdapter.toJson(writer, value.userCount)
        writer.name("rank")
        nullableRankAdapter.toJson(writer, value.rank)
        writer.name("ranks")
        listOfRankAdapter.toJson(writer, value.ranks)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ExerciseRankInfo").append(')')
        }
}
