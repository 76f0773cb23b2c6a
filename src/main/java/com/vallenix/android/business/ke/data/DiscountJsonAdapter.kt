/*
 * Converts Discount to and from a JSON object with eleven named keys, sharing one Moshi adapter
 * per value type across all fields of that type. fromJson reads keys in any order, skips unknown
 * names and records in mask0 which of the eleven constructor parameters were supplied. When all
 * were supplied it calls the Discount constructor directly. Otherwise it calls the Kotlin
 * synthetic defaults constructor by reflection, so missing fields take Discount's declared
 * defaults, and caches that Constructor in constructorRef. toJson writes all eleven keys in
 * declaration order and rejects a null root value.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class DiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Discount>() {
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Discount")
        append(')')
    }

    /**
     * The position in this list is the index that selectName returns, and index n clears mask bit
     * n. The order must therefore stay aligned with the when branches and with Discount's
     * parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "tag",
        "discountedPrice", "desc", "userAvailable", "showType", "saleSlogan", "icon",
        "jumpPath", "jumpSlogan")

    @Volatile
    private var constructorRef: Constructor<Discount>? = null

    /**
     * Shared by id and showType, which are read and written through the same adapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One adapter serves all seven String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                "title")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.java, emptySet(),
                "discountedPrice")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
                emptySet(), "userAvailable")

    override fun fromJson(reader: JsonReader): Discount {
        var id: Int? = null
        var title: String? = null
        var tag: String? = null
        var discountedPrice: Float? = null
        var desc: String? = null
        var userAvailable: Boolean? = null
        var showType: Int? = null
        var saleSlogan: String? = null
        var icon: String? = null
        var jumpPath: String? = null
        var jumpSlogan: String? = null
        // Every bit starts set and reading key n clears bit n, so after the loop any set bit among
        // the low eleven marks an absent parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result jumps to the next key before the mask update, leaving bit 0
                    // set so that id falls back to its default of 0.
                    id = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Unlike the primitive fields, a null string is stored and its bit is still
                    // cleared.
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    discountedPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    desc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    userAvailable = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    showType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    saleSlogan = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    jumpPath = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    jumpSlogan = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has its low eleven bits clear, so it matches only when every key was read.
        // For example, JSON with only "id" and "title" leaves mask0 at 0xfffffffc and takes the
        // reflective branch with bits 2 to 10 set.
        return if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Discount(
                id = id ?: 0,
                title = title,
                tag = tag,
                discountedPrice = discountedPrice ?: 0.0f,
                desc = desc,
                userAvailable = userAvailable ?: false,
                showType = showType ?: Discount.SHOW_TYPE_NORMAL,
                saleSlogan = saleSlogan,
                icon = icon,
                jumpPath = jumpPath,
                jumpSlogan = jumpSlogan
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Discount> = this.constructorRef ?:
                Discount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Float::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // The values are passed in declaration order, followed by mask0 and a null marker. The
            // ?: fallbacks are needed because primitive parameters cannot receive null, and every
            // slot whose bit is set is replaced by its declared default anyway.
            localConstructor.newInstance(
                id ?: 0,
                title,
                tag,
                discountedPrice ?: 0.0f,
                desc,
                userAvailable ?: false,
                showType ?: Discount.SHOW_TYPE_NORMAL,
                saleSlogan,
                icon,
                jumpPath,
                jumpSlogan,
                mask0,
                null
            )
        }
    }

    /**
     * Throws rather than writing JSON null for a null Discount; wrap the adapter with nullSafe()
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // The primitive fields always write a value; for the String fields that follow, whether a
        // null key appears depends on the writer's serializeNulls setting.
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("discountedPrice")
        floatAdapter.toJson(writer, value_.discountedPrice)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("userAvailable")
        booleanAdapter.toJson(writer, value_.userAvailable)
        writer.name("showType")
        intAdapter.toJson(writer, value_.showType)
        writer.name("saleSlogan")
        stringAdapter.toJson(writer, value_.saleSlogan)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("jumpPath")
        stringAdapter.toJson(writer, value_.jumpPath)
        writer.name("jumpSlogan")
        stringAdapter.toJson(writer, value_.jumpSlogan)
        writer.endObject()
    }
}
