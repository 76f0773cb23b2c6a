/*
 * Converts UserEpisodeFeature.CommentPayload to and from a JSON object with a single userComment
 * key. Reading tells a missing key apart from an explicit null. Both leave userComment null, but
 * only a missing key takes the default declared on the class, through a cached reflected defaults
 * constructor. Writing always emits the key.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserEpisodeFeature_CommentPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserEpisodeFeature.CommentPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "userComment"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "userComment"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UserEpisodeFeature.CommentPayload"})"
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeature.CommentPayload {
        var userComment: String? = null
        // Becomes true once the key is seen, whatever its value.
        var userComment_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userComment = nullableStringAdapter.fromJson(reader)
                    userComment_set = true
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0x1 is the first and only parameter. For example, {} gives mask 1 and the default,
        // while {"userComment":null} gives mask 0 and null.
        val _mask0 = if (userComment_set) 0x0 else 0x1
        return if (_mask0 == 0) {
            @Suppress("UNCHECKED_CAST")
            UserEpisodeFeature.CommentPayload(
                userComment = userComment as String?
            )
        } else {
            // The constructor taking the field, the Int mask and the marker is looked up only on
            // the first such read; later reads reuse constructorRef.
            val _constructorCache = this.constructorRef ?:
                UserEpisodeFeature.CommentPayload::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            _constructorCache.newInstance(
                userComment,
                _mask0,
                null
            )
        }
    }

    /**
     * Volatile so the cached constructor written by one reading thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UserEpisodeFeature.CommentPayload>? = null

    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeature.CommentPayload?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("userComment")
        nullableStringAdapter.toJson(writer, value_.userComment)

        writer.endObject()
    }
}
