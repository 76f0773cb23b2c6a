/*
 * Maps IndividualInfo to a JSON object with the single key "userGroupon" and delegates the nested
 * value to Moshi's UserGroupon adapter. Unknown keys are skipped. Whether the key appeared decides
 * between the plain constructor and the defaults constructor.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class IndividualInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IndividualInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userGroupon")
    /**
     * Moshi supplies this adapter, so the nested object's format is set wherever UserGroupon is
     * adapted.
     */
    private val nullableUserGrouponAdapter: JsonAdapter<UserGroupon?> = moshi.adapter(
        UserGroupon::class.java, emptySet(), "userGroupon"
    )
    
    @Volatile
    private var constructorRef: Constructor<IndividualInfo>? = null
    
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter("); append("IndividualInfo"); append(')') }
    
    override fun fromJson(reader: JsonReader): IndividualInfo {
        // A cleared bit in mask0 marks a field that was read from the JSON
        var mask0 = -1
        var userGroupon: UserGroupon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it counts as present and
                    // gives a null userGroupon.
                    userGroupon = nullableUserGrouponAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // With one field only bit 0 matters, and 0xfffffffe means the key was read. An empty {}
        // leaves mask0 at -1 and routes to the defaults constructor, which yields a null
        // userGroupon.
        return if (mask0 == 0xfffffffe.toInt()) {
            IndividualInfo(userGroupon)
        } else {
            val localConstructor: Constructor<IndividualInfo> = constructorRef ?:
                    IndividualInfo::class.java.getDeclaredConstructor(UserGroupon::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            localConstructor.newInstance(userGroupon, mask0, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: IndividualInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The key is written even when userGroupon is null; how that null appears is left to the
        // nested adapter and the writer.
        writer.name("userGroupon"); nullableUserGrouponAdapter.toJson(writer, value_.userGroupon)
        writer.endObject()
    }
}
