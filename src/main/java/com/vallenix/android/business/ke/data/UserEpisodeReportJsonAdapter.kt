/*
 * Reads and writes UserEpisodeReport JSON with Moshi, mapping four keys to the four properties by
 * their position in the options table. Each field has its own mask bit, which is cleared only when
 * a value is actually assigned. The mask decides whether fromJson can call the plain constructor
 * or must go through the cached reflective defaults constructor. toJson writes all four keys in
 * declaration order and rejects a null report.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class UserEpisodeReportJsonAdapter(moshi: Moshi) : JsonAdapter<UserEpisodeReport>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasReport", "remark",
            "args", "jumpPath")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasReport")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "remark")

    /**
     * Built from Types.arrayOf so Moshi resolves an adapter that turns a JSON array of strings
     * into Array<String>.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "args")

    @Volatile
    private var constructorRef: Constructor<UserEpisodeReport>? = null

    /**
     * Capacity 39 is the length of GeneratedJsonAdapter(UserEpisodeReport): 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserEpisodeReport").append(')') }

    override fun fromJson(reader: JsonReader): UserEpisodeReport {
        var hasReport: Boolean = false
        var remark: String? = null
        var args: Array<String>? = null
        var jumpPath: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result reaches continue before the mask line, so bit 1 stays set and
                    // the constructor applies hasReport's default of false.
                    hasReport = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    args = this.nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    jumpPath = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was read. For example, JSON with only remark
        // leaves mask0 = -1 and ~2 = 0xFFFFFFFD, so the defaults constructor fills hasReport, args
        // and jumpPath.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return UserEpisodeReport(
                hasReport = hasReport,
                remark = remark,
                args = args,
                jumpPath = jumpPath
            )
        }
        // These parameter types must match the synthetic constructor exactly: the four properties,
        // an int mask, then DefaultConstructorMarker, which receives null.
        val localConstructorRef = this.constructorRef
                ?: UserEpisodeReport::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                String::class.java, Array<String>::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(
            hasReport,
            remark,
            args,
            jumpPath,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserEpisodeReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        writer.beginObject()
        writer.name("hasReport")
        this.booleanAdapter.toJson(writer, value_.hasReport)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("args")
        this.nullableArrayOfStringAdapter.toJson(writer, value_.args)
        writer.name("jumpPath")
        this.nullableStringAdapter.toJson(writer, value_.jumpPath)
        writer.endObject()
    }
}
