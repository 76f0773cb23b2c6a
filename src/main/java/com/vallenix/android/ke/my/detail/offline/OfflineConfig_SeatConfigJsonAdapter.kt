/*
 * Maps OfflineConfig.SeatConfig to and from a JSON object with the keys enable, openTime,
 * closeTime and selectedSeat. fromJson keeps each value in a local and clears one mask bit per key
 * it reads. It calls the plain constructor when all four keys were present, and otherwise a
 * reflective constructor that applies declared defaults. toJson writes all four keys in a fixed
 * order through the Boolean, Long and nullable SelectedSeat adapters.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineConfig_SeatConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineConfig.SeatConfig>() {
    /**
     * Each name's index in this list is its branch number in fromJson's when, so any reordering
     * must be matched there and in the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enable", "openTime", "closeTime", "selectedSeat")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enable")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "openTime")

    private val nullableSelectedSeatAdapter: JsonAdapter<OfflineConfig.SelectedSeat?> =
        moshi.adapter(OfflineConfig.SelectedSeat::class.java, emptySet(), "selectedSeat")

    /**
     * Lazily filled cache of the reflective constructor, used only when some key is missing.
     */
    @Volatile
    private var constructorRef: Constructor<OfflineConfig.SeatConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfflineConfig.SeatConfig)"

    override fun fromJson(reader: JsonReader): OfflineConfig.SeatConfig {
        var enable: Boolean? = null
        var openTime: Long = 0L
        var closeTime: Long = 0L
        var selectedSeat: OfflineConfig.SelectedSeat? = null
        // A cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any other key, whose name and value
            // are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    enable = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    openTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    closeTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Unlike the other keys, this one has no continue. An explicit JSON null
                    // clears bit 3 and passes null, so the declared default of selectedSeat is not
                    // applied.
                    selectedSeat = nullableSelectedSeatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four bits 0 to 3 gives 0xFFFFFFF0, which is -16.
        if (mask0 == -16) {
            return OfflineConfig.SeatConfig(
                enable = enable ?: false,
                openTime = openTime,
                closeTime = closeTime,
                selectedSeat = selectedSeat
            )
        } else {
            // Missing fields: use the synthetic constructor that applies the declared defaults
            val localConstructor = this.constructorRef
            val constructor: Constructor<OfflineConfig.SeatConfig> =
                localConstructor ?: OfflineConfig.SeatConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, OfflineConfig.SelectedSeat::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON without openTime clears bits 0, 2 and 3, giving mask 0xFFFFFFF2 (-14).
            // Bit 1 stays set, so openTime takes its declared default and the 0L passed here is
            // ignored.
            return constructor.newInstance(enable ?: false, openTime, closeTime, selectedSeat,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfflineConfig.SeatConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.name("openTime")
        longAdapter.toJson(writer, value_.openTime)
        writer.name("closeTime")
        longAdapter.toJson(writer, value_.closeTime)
        writer.name("selectedSeat")
        nullableSelectedSeatAdapter.toJson(writer, value_.selectedSeat)
        writer.endObject()
    }
}
