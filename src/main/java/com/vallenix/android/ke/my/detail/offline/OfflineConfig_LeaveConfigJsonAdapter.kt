/*
 * Converts OfflineConfig.LeaveConfig to and from a JSON object with one boolean key, enable.
 * fromJson records in a bit mask whether enable was found, so that when it is absent the class's
 * own declared default is used rather than a fixed value.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineConfig_LeaveConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OfflineConfig.LeaveConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enable")

    /**
     * Caches the constructor that applies declared defaults. It is looked up by reflection only on
     * the first object that lacks enable. Concurrent first calls may each look it up, and the last
     * write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OfflineConfig.LeaveConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfflineConfig.LeaveConfig)"

    override fun fromJson(reader: JsonReader): OfflineConfig.LeaveConfig {
        var enable: Boolean? = null
        // A cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The ?: continue skips the mask update whenever the adapter yields null, so
                    // such a value counts as missing.
                    enable = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 0 gives -2, which means enable was read and the plain
        // constructor can be called.
        if (mask0 == -2) {
            return OfflineConfig.LeaveConfig(
                enable = enable ?: false
            )
        } else {
            // Missing fields: use the synthetic constructor that applies the declared defaults
            val localConstructor = this.constructorRef
            val constructor: Constructor<OfflineConfig.LeaveConfig> =
                localConstructor ?: OfflineConfig.LeaveConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the value, the mask whose still-set bit 0 asks for the declared
            // default of enable, and the marker slot passed as null; the false passed in is then
            // not used.
            return constructor.newInstance(enable ?: false, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfflineConfig.LeaveConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.endObject()
    }
}
