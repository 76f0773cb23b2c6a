/*
 * Converts CourseNav to and from a JSON object with "banners" and "topBars" list fields, handing
 * each list to a Moshi adapter built once when the adapter is created. fromJson records in a
 * bitmask which keys appeared. When either key is missing, it calls CourseNav's synthetic defaults
 * constructor through reflection so that Kotlin default values apply, and it caches that
 * constructor. toJson writes both keys in a fixed order and rejects a null root value.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class CourseNavJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseNav>() {
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("CourseNav")
        append(')')
    }

    /**
     * The index here must match the fromJson branches: selectName returns 0 for "banners", 1 for
     * "topBars" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "topBars")

    @Volatile
    private var constructorRef: Constructor<CourseNav>? = null

    private val bannersAdapter: JsonAdapter<MutableList<Banner>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
                "banners")
    private val topBarsAdapter: JsonAdapter<MutableList<TopBar>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TopBar::class.java), emptySet(),
                "topBars")

    override fun fromJson(reader: JsonReader): CourseNav {
        var banners: MutableList<Banner>? = null
        var topBars: MutableList<TopBar>? = null
        // Starts with all bits set; reading "banners" clears bit 0 and reading "topBars" clears
        // bit 1, so a bit still set marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    banners = bannersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    topBars = topBarsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only both keys being read gives 0xfffffffc; with only "banners" present, mask0 is
        // 0xfffffffe and the reflective branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CourseNav(
                banners = banners,
                topBars = topBars
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CourseNav> = this.constructorRef ?:
                CourseNav::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                banners,
                topBars,
                mask0,
                null
            )
        }
    }

    /**
     * Throws rather than writing JSON null; wrap this adapter with nullSafe() to accept null
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: CourseNav?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        bannersAdapter.toJson(writer, value_.banners)
        writer.name("topBars")
        topBarsAdapter.toJson(writer, value_.topBars)
        writer.endObject()
    }
}
