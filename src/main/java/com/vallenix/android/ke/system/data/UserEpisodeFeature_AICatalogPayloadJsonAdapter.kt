/*
 * Converts UserEpisodeFeature.AICatalogPayload to and from JSON with the keys needAiCatalog,
 * supportAiCatalog and tip. While reading, it records whether tip appeared at all, separately from
 * its value. An absent tip must fall back to the default declared on the class, while an explicit
 * null must be kept. When tip is present the primary constructor is called; otherwise a reflected
 * Kotlin defaults constructor is used, looked up once and cached in constructorRef.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserEpisodeFeature_AICatalogPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserEpisodeFeature.AICatalogPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "needAiCatalog",
        "supportAiCatalog",
        "tip"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "needAiCatalog"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "tip"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UserEpisodeFeature.AICatalogPayload"})"
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.AICatalogPayload {
        // Both flags start false, and a null value keeps the current one, so absent or null flags
        // read as false unless set earlier.
        var needAiCatalog = false
        var supportAiCatalog = false
        var tip: String? = null
        // Set for any tip key, even one whose value is null, so {"tip":null} still counts as
        // present.
        var tip_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    }
                    needAiCatalog = _v
                }
                1 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        continue
                    }
                    supportAiCatalog = _v
                }
                2 -> {
                    tip = nullableStringAdapter.fromJson(reader)
                    tip_set = true
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0x4 marks the third constructor parameter, tip, as needing its default; when tip_set
        // is true the mask is 0 and no defaults apply.
        val _mask0 = if (tip_set) 0x0 else 0x4
        return if (_mask0 == 0) {
            @Suppress("UNCHECKED_CAST")
            UserEpisodeFeature.AICatalogPayload(
                needAiCatalog = needAiCatalog,
                supportAiCatalog = supportAiCatalog,
                tip = tip as String?
            )
        } else {
            // The synthetic constructor takes the three fields, the Int mask and a marker; with
            // mask 0x4 the passed tip is ignored and the declared default is used.
            val _constructorCache = this.constructorRef ?:
                UserEpisodeFeature.AICatalogPayload::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            _constructorCache.newInstance(
                needAiCatalog,
                supportAiCatalog,
                tip,
                _mask0,
                null
            )
        }
    }

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first reads may
     * each do the lookup, and the later store remains.
     */
    @Volatile
    private var constructorRef: Constructor<UserEpisodeFeature.AICatalogPayload>? = null

    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeature.AICatalogPayload?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("needAiCatalog")
        booleanAdapter.toJson(writer, value_.needAiCatalog)

        writer.name("supportAiCatalog")
        booleanAdapter.toJson(writer, value_.supportAiCatalog)

        writer.name("tip")
        nullableStringAdapter.toJson(writer, value_.tip)

        writer.endObject()
    }
}
