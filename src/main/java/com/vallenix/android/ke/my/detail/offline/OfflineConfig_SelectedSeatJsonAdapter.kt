/*
 * Serializes OfflineConfig.SelectedSeat as a JSON object with two integer keys, id and seatId.
 * fromJson clears bit 0 for id and bit 1 for seatId as they are read. Only when both keys arrived
 * does it call the plain constructor; otherwise it reaches the default-applying constructor
 * through reflection and passes it the mask.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineConfig_SelectedSeatJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineConfig.SelectedSeat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "seatId")

    /**
     * One adapter serves both keys, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<OfflineConfig.SelectedSeat>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfflineConfig.SelectedSeat)"

    override fun fromJson(reader: JsonReader): OfflineConfig.SelectedSeat {
        var id: Int = 0
        var seatId: Int = 0
        // A cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    seatId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is 0xFFFFFFFC, with bits 0 and 1 cleared, so both keys were present.
        if (mask0 == -4) {
            return OfflineConfig.SelectedSeat(
                id = id,
                seatId = seatId
            )
        } else {
            // Missing fields: use the synthetic constructor that applies the declared defaults
            val localConstructor = this.constructorRef
            val constructor: Constructor<OfflineConfig.SelectedSeat> =
                localConstructor ?: OfflineConfig.SelectedSeat::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"seatId":7} gives mask -2, so seatId is 7, while the still-set bit 0 makes
            // id take its declared default rather than the 0 held in the local.
            return constructor.newInstance(id, seatId, mask0, null)
        }
    }

    /**
     * Both keys are always written, id first, and a null value throws instead of emitting JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineConfig.SelectedSeat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("seatId")
        intAdapter.toJson(writer, value_.seatId)
        writer.endObject()
    }
}
