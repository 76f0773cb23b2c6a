/*
 * Reads and writes SupplementMaterialFile JSON while letting the data class's own default values
 * fill any property the JSON leaves out. fromJson records in a bitmask which of the six keys it
 * actually read. When all six were read it calls the primary constructor; otherwise it calls the
 * Kotlin defaults constructor through reflection, passing the mask so that unread properties get
 * their declared defaults. The reflected constructor is cached in constructorRef after the first
 * lookup, and toJson writes all six keys in a fixed order.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupplementMaterialFileJsonAdapter(moshi: Moshi) : JsonAdapter<SupplementMaterialFile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "signature", "title", "size",
      "format", "publishTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "signature")

  @Volatile
  private var constructorRef: Constructor<SupplementMaterialFile>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SupplementMaterialFile").append(')') }

  override fun fromJson(reader: JsonReader): SupplementMaterialFile {
    var id: Long = 0L
    var signature: String? = null
    var title: String? = null
    var size: Long = 0L
    var format: String? = null
    var publishTime: Long = 0L
    // Starts with every bit set, and bit i (value 1 shl i) is cleared once the property at options
    // index i is read. A null Long hits continue before its bit is cleared, so that property still
    // counts as unread and gets its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          signature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          size = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          format = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          publishTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six properties were read, so no defaults are needed.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return SupplementMaterialFile(
          id = id,
          signature = signature,
          title = title,
          size = size,
          format = format,
          publishTime = publishTime
      )
    } else {
      // Example: JSON with only id and title clears bits 1 and 4, giving mask 0xFFFFFFFA. The bits
      // still set (2, 8, 16 and 32) make the constructor use the defaults for signature, size,
      // format and publishTime, which are null, 0, null and 0.
      @Suppress("UNCHECKED_CAST") var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The parameter list is the six property types followed by the Int mask and the
        // default-constructor marker. It has to match the data class's synthetic defaults
        // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
        localConstructorRef = SupplementMaterialFile::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java,
            Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      return localConstructorRef!!.newInstance(
          id,
          signature,
          title,
          size,
          format,
          publishTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SupplementMaterialFile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value.signature)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("size")
    longAdapter.toJson(writer, value.size)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.name("publishTime")
    longAdapter.toJson(writer, value.publishTime)
    writer.endObject()
  }
}
