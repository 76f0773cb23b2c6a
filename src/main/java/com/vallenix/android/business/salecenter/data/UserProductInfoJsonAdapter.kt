/*
 * Converts UserProductInfo to and from JSON with Moshi and keeps the data class's default values
 * for keys the input lacks. fromJson records in a bit mask which properties it has read. With both
 * present it calls the primary constructor directly. Otherwise it calls the defaults-aware
 * constructor reflectively and caches it in a volatile field that later calls reuse.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UserProductInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProductInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bizContext", "userProductId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "bizContext"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userProductId")
    
    /**
     * Volatile so that a constructor found on one thread is visible to others. Two threads
     * arriving at once may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserProductInfo>? = null
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("UserProductInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserProductInfo {
        reader.beginObject()
        var bizContext: String? = null
        var userProductId: Long = 0
        // Bit 0 stands for bizContext and bit 1 for userProductId. A set bit means the value was
        // not read and its default applies. Starting at -1 sets every bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bizContext = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because null is a valid
                    // bizContext.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // A JSON null leaves bit 1 set, so userProductId falls back to its default of
                    // 0.
                    userProductId = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties present: no defaults needed
        if (mask == 0xfffffffc.toInt()) {
            return UserProductInfo(bizContext, userProductId)
        }
        // Looks up the constructor that takes both properties, the mask as an Int and a
        // DefaultConstructorMarker. For example, if only userProductId was read the mask is -2, so
        // bit 0 is still set and bizContext gets its default of null.
        val localConstructor: Constructor<UserProductInfo> = this.constructorRef ?:
            UserProductInfo::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)!!
                    .also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(bizContext, userProductId, mask, null)
    }

    /**
     * Rejects a null instance. Otherwise writes bizContext through the nullable adapter, which
     * accepts a null value, and then writes userProductId.
     */
    override fun toJson(writer: JsonWriter, value: UserProductInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizContext")
        nullableStringAdapter.toJson(writer, value.bizContext)
        writer.name("userProductId")
        longAdapter.toJson(writer, value.userProductId)
        writer.endObject()
    }
}
