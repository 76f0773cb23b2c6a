/*
 * Converts ImageGeneratorInfo to and from JSON with Moshi. fromJson matches keys against options
 * and reads each value through the matching delegate adapter. It records in mask0 whether
 * imageType appeared, and that mask decides between the plain constructor and the cached defaults
 * constructor. toJson writes the three fields in declaration order.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageGeneratorInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageGeneratorInfo>() {

  private val options: JsonReader.Options = JsonReader.Options.of("imageSuffix",
      "imageSize",
      "imageType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageSuffix")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "imageSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imageType")

  /**
   * Filled on the first use of the defaults path; if two threads race, each looks up the
   * constructor once and both store the same one.
   */
  @Volatile
  private var constructorRef: Constructor<ImageGeneratorInfo>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ImageGeneratorInfo").append(')') }

  override fun fromJson(reader: JsonReader): ImageGeneratorInfo {
    var imageSuffix: String = ""
    var imageSize: Long = 0L
    var imageType: Int = 0
    // Bit 2 stands for imageType, the third parameter; a set bit tells the defaults constructor to
    // use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null skips the assignment, so the field keeps its placeholder and no error is
          // raised.
          imageSuffix = stringAdapter.fromJson(reader) ?: continue
        }
        1 -> {
          imageSize = longAdapter.fromJson(reader) ?: continue
        }
        2 -> {
          imageType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFB is -1 with bit 2 cleared, which means imageType was read. For example,
    // {"imageSuffix":"jpg","imageSize":10} leaves mask0 at -1, so the defaults constructor sets
    // imageType to 1.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // Fast path when every field with a default value was read.
      return ImageGeneratorInfo(
        imageSuffix = imageSuffix,
        imageSize = imageSize,
        imageType = imageType
      )
    }
    val localConstructor: Constructor<ImageGeneratorInfo> = this.constructorRef ?: ImageGeneratorInfo::class.java.getDeclaredConstructor(String::class.java,
        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        imageSuffix,
        imageSize,
        imageType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageGeneratorInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageSuffix")
    stringAdapter.toJson(writer, value.imageSuffix)
    writer.name("imageSize")
    longAdapter.toJson(writer, value.imageSize)
    writer.name("imageType")
    intAdapter.toJson(writer, value.imageType)
    writer.endObject()
  }
}
