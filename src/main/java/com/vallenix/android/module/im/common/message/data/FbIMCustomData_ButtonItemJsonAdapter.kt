/*
 * Converts ButtonItem between JSON and instances using Moshi. fromJson reads six values into
 * locals that start as empty strings and 0, and records in a bit mask whether btnType was present.
 * That mask picks between calling the primary constructor directly and calling the Kotlin
 * default-arguments constructor, which is found by reflection and cached in constructorRef. toJson
 * writes all six fields in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [FbIMCustomData.ButtonItem] 的 Moshi 解析适配器
 */
public class FbIMCustomData_ButtonItemJsonAdapter (moshi: Moshi) : JsonAdapter<FbIMCustomData.ButtonItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("btnStartColor", "btnEndColor",
        "btnTextColor", "btnText", "btnUrl", "btnType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "btnStartColor")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")
    @Volatile
    private var constructorRef: Constructor<FbIMCustomData.ButtonItem>? = null

    /**
     * The capacity 47 is 21 for the prefix, 25 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.ButtonItem").append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.ButtonItem {
        var btnStartColor: String = ""
        var btnEndColor: String = ""
        var btnTextColor: String = ""
        var btnText: String = ""
        var btnUrl: String = ""
        var btnType: Int = 0
        // The mask starts at -1, with every bit set; each set bit asks the default-arguments
        // constructor to use the declared default for the matching parameter.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null skips the assignment through continue, so the empty-string start
                    // value stays, and the same holds for the other four strings.
                    btnStartColor = stringAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    btnEndColor = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    btnTextColor = stringAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    btnText = stringAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    btnUrl = stringAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    // Clear btnType's bit so its default is not applied.
                    btnType = intAdapter.fromJson(reader) ?: continue
                    // ANDing with 0xffffffdf clears only btnType's bit; a JSON null for btnType
                    // jumps past this line through continue, so the bit stays set.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values are equal only when btnType was read. Then every value is known and the
        // primary constructor runs; for example, {"btnType":2} gives btnType 2 and five empty
        // strings.
        if (mask0 == 0xffffffdf.toInt()) {
            return FbIMCustomData.ButtonItem(
                btnStartColor = btnStartColor,
                btnEndColor = btnEndColor,
                btnTextColor = btnTextColor,
                btnText = btnText,
                btnUrl = btnUrl,
                btnType = btnType,
            )
        } else {
            // The signature lists the five strings, btnType, the int mask and Moshi's
            // constructor-marker type, matching the arguments passed below.
            val localConstructor: Constructor<FbIMCustomData.ButtonItem> = constructorRef ?:
                FbIMCustomData.ButtonItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker parameter, and the constructor applies the declared
            // defaults for each parameter whose mask bit is set.
            return localConstructor.newInstance(
                btnStartColor,
                btnEndColor,
                btnTextColor,
                btnText,
                btnUrl,
                btnType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FbIMCustomData.ButtonItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("btnStartColor")
        stringAdapter.toJson(writer, value.btnStartColor)
        writer.name("btnEndColor")
        stringAdapter.toJson(writer, value.btnEndColor)
        writer.name("btnTextColor")
        stringAdapter.toJson(writer, value.btnTextColor)
        writer.name("btnText")
        stringAdapter.toJson(writer, value.btnText)
        writer.name("btnUrl")
        stringAdapter.toJson(writer, value.btnUrl)
        writer.name("btnType")
        intAdapter.toJson(writer, value.btnType)
        writer.endObject()
    }
}
