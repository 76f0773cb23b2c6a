/*
 * Converts LectureCourse.TargetExamType to and from JSON with Moshi, covering the id and name
 * fields. fromJson clears bit 0 of mask0 when it reads id. With id present it calls the
 * constructor directly; otherwise it calls the synthetic defaults constructor, looked up once and
 * cached in constructorRef, so the default id applies.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LectureCourse_TargetExamTypeJsonAdapter(moshi: Moshi) :
        JsonAdapter<LectureCourse.TargetExamType>() {
    @Volatile
    private var constructorRef: Constructor<LectureCourse.TargetExamType>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "id")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")
    
    override fun toString() = buildString(50) {
            append("GeneratedJsonAdapter(").append("LectureCourse.TargetExamType").append(')') }
    
    override fun fromJson(reader: JsonReader): LectureCourse.TargetExamType {
        var id: Int = 0
        // A missing or null name leaves "" in place rather than failing.
        var name: String = ""
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id skips both the assignment and the mask update, so bit 0
                    // stays set and the default is used.
                    id = intAdapter.fromJson(reader) ?: continue 
                	mask0 = mask0 and 0x1.inv()
                }
                1 -> name = stringAdapter.fromJson(reader) ?: continue 
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, which means id was read. For example,
        // {"name":"A"} keeps mask0 at -1 and goes down the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            LectureCourse.TargetExamType(
                id = id,
                name = name
            )
        } else {
            // The parameters are id, name, the mask, and a DefaultConstructorMarker passed as
            // null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LectureCourse.TargetExamType> = this.constructorRef ?:
                    LectureCourse.TargetExamType::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, Int::class.java,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                mask0,
                null
            )
        }
    }
    
    /**
     * Writes id then name. A null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LectureCourse.TargetExamType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
