/*
 * Converts LectureCourse to and from JSON with Moshi, mapping eight JSON names onto constructor
 * parameters. fromJson gathers values into locals and records in mask0 which of the defaulted
 * parameters (id, statusInt, selectProvince) appeared. When all three appeared it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes every property in a fixed order. Nested
 * values go through adapters taken from the Moshi instance when the adapter is built.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LectureCourseJsonAdapter(moshi: Moshi) : JsonAdapter<LectureCourse>() {
    @Volatile
    private var constructorRef: Constructor<LectureCourse>? = null

    /**
     * selectName returns the index of the matched name in this list, and the when branches in
     * fromJson switch on that index, so the two orders must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortName", "prefix",
            "status", "statusInt", "selectProvince", "targetExamTypes")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "id")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")
    
    private val nullableLocationAdapter: JsonAdapter<Location?> =
            moshi.adapter<Location?>(Location::class.java, emptySet(), "selectProvince")
    
    /**
     * Types.newParameterizedType builds List<TargetExamType>, so Moshi supplies an element adapter
     * for the list.
     */
    private val nullableListOfTargetExamTypeAdapter: JsonAdapter<List<LectureCourse.TargetExamType>?> =
            moshi.adapter<List<LectureCourse.TargetExamType>?>(
                    Types.newParameterizedType(List::class.java, LectureCourse.TargetExamType::class.java),
                    emptySet(), "targetExamTypes")
    
    override fun toString() = buildString(35) {
            append("GeneratedJsonAdapter(").append("LectureCourse").append(')') }
    
    override fun fromJson(reader: JsonReader): LectureCourse {
        var id: Int = 0
        var name: String = ""
        var shortName: String = ""
        var prefix: String = ""
        var status: String = ""
        var statusInt: Int = 0
        var selectProvince: Location? = null
        var targetExamTypes: List<LectureCourse.TargetExamType>? = null
        // All bits start set. Reading a defaulted parameter clears its bit: bit 0 for id, bit 5
        // for statusInt and bit 6 for selectProvince, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id reaches continue, which leaves id at 0 and bit 0 set, so
                    // the default applies as if the field were absent.
                    id = intAdapter.fromJson(reader) ?: continue 
                	mask0 = mask0 and 0x1.inv()
                }
                // name, shortName, prefix and status have no defaults, yet a missing or null value
                // just leaves "" in place instead of failing.
                1 -> name = stringAdapter.fromJson(reader) ?: continue 
                2 -> shortName = stringAdapter.fromJson(reader) ?: continue 
                3 -> prefix = stringAdapter.fromJson(reader) ?: continue 
                4 -> status = stringAdapter.fromJson(reader) ?: continue 
                5 -> {
                    statusInt = intAdapter.fromJson(reader) ?: continue 
                	mask0 = mask0 and 0x20.inv()
                }
                6 ->  {
                    // An explicit JSON null still clears bit 6, so null is passed as a real
                    // argument rather than taken from the default.
                    selectProvince = nullableLocationAdapter.fromJson(reader) 
                	mask0 = mask0 and 0x40.inv()
                }
                // This parameter has no default and therefore no mask bit. If it is absent, it
                // stays null.
                7 -> targetExamTypes = nullableListOfTargetExamTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff9e is -1 with bits 0, 5 and 6 cleared (0x61), meaning id, statusInt and
        // selectProvince were all read. For example, JSON that omits statusInt leaves mask0 at
        // 0xffffffbe and takes the else branch.
        return if (mask0 == 0xffffff9e.toInt()) {
            LectureCourse(
                id = id,
                name = name,
                shortName = shortName,
                prefix = prefix,
                status = status,
                statusInt = statusInt,
                selectProvince = selectProvince,
                targetExamTypes = targetExamTypes
            )
        } else {
            // The synthetic constructor takes the eight parameters, the mask and a
            // DefaultConstructorMarker. Each bit still set in mask0 makes it substitute that
            // parameter's default value.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LectureCourse> = this.constructorRef ?:
                    LectureCourse::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Location::class.java, List::class.java, Int::class.java,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                shortName,
                prefix,
                status,
                statusInt,
                selectProvince,
                targetExamTypes,
                mask0,
                null
            )
        }
    }
    
    /**
     * Writes all eight names in declaration order, and hands null selectProvince or
     * targetExamTypes values to their nullable adapters. A null course throws unless the adapter
     * is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LectureCourse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("statusInt")
        intAdapter.toJson(writer, value_.statusInt)
        writer.name("selectProvince")
        nullableLocationAdapter.toJson(writer, value_.selectProvince)
        writer.name("targetExamTypes")
        nullableListOfTargetExamTypeAdapter.toJson(writer, value_.targetExamTypes)
        writer.endObject()
    }
}
