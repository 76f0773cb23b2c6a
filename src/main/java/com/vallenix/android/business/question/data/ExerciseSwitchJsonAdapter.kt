/*
 * Moshi adapter that reads and writes ExerciseSwitch, delegating each field to a child adapter
 * taken from the supplied Moshi. fromJson scans keys in any order and records in a bit mask which
 * defaulted parameters were present. When both defaulted fields appear, it calls the constructor
 * directly. Otherwise it uses the reflective defaults constructor, which is looked up once and
 * cached. toJson always emits the four keys in a fixed order.
 */
package com.vallenix.android.business.question.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExerciseSwitchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExerciseSwitch>() {
  /**
   * Name order here defines the indices returned by selectName, so the when branches in fromJson
   * must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flags", "requestKey", "pdf",
      "timeLimitVO")

  private val listOfFlagAdapter: JsonAdapter<List<ExerciseSwitch.Flag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExerciseSwitch.Flag::class.java),
      emptySet(), "flags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestKey")

  private val nullableUrlProviderAdapter: JsonAdapter<UrlProvider?> =
      moshi.adapter(UrlProvider::class.java, emptySet(), "pdf")

  private val nullableExerciseTimeLimitAdapter: JsonAdapter<ExerciseSwitch.ExerciseTimeLimit?> =
      moshi.adapter(ExerciseSwitch.ExerciseTimeLimit::class.java, emptySet(), "timeLimitVO")

  @Volatile
  private var constructorRef: Constructor<ExerciseSwitch>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExerciseSwitch").append(')') }

  override fun fromJson(reader: JsonReader): ExerciseSwitch {
    var flags: List<ExerciseSwitch.Flag>? = null
    var requestKey: String = ""
    var pdf: UrlProvider? = null
    var timeLimitVO: ExerciseSwitch.ExerciseTimeLimit? = null
    // Starts with all bits set; bit 2 (value 4) is cleared when pdf is read and bit 3 (value 8)
    // when timeLimitVO is read, marking those parameters as supplied rather than defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws only if no earlier "flags" entry was read; otherwise the earlier
          // list is kept.
          flags = listOfFlagAdapter.fromJson(reader) ?: if (flags == null) {
              throw Util.unexpectedNull("flags", "flags", reader)
          } else {
            flags
          }
        }
        1 -> {
          // A null value skips the assignment through continue, so requestKey keeps its previous
          // value, starting from the initial one.
          requestKey = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
          pdf = nullableUrlProviderAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          timeLimitVO = nullableExerciseTimeLimitAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Keys not in options are skipped together with their values, so extra fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: both pdf and timeLimitVO present gives -1 and ~4 and ~8 = 0xFFFFFFF3, so no default
    // is needed and the primary constructor is called.
    return if (mask0 == 0xFFFFFFF3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      ExerciseSwitch(
          flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
          requestKey = requestKey,
          pdf = pdf,
          timeLimitVO = timeLimitVO
      )
    } else {
      // Example: only pdf present leaves mask0 = 0xFFFFFFFB; bit 3 stays set, so the defaults
      // constructor substitutes the declared default for timeLimitVO. The trailing Int and marker
      // parameters identify that constructor.
      val localConstructor: Constructor<ExerciseSwitch> = this.constructorRef ?:
          ExerciseSwitch::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          UrlProvider::class.java, ExerciseSwitch.ExerciseTimeLimit::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          flags ?: throw Util.missingProperty("flags", "flags", reader),
          requestKey,
          pdf,
          timeLimitVO,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected; callers must wrap the adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: ExerciseSwitch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flags")
    listOfFlagAdapter.toJson(writer, value.flags)
    writer.name("requestKey")
    stringAdapter.toJson(writer, value.requestKey)
    writer.name("pdf")
    nullableUrlProviderAdapter.toJson(writer, value.pdf)
    writer.name("timeLimitVO")
    nullableExerciseTimeLimitAdapter.toJson(writer, value.timeLimitVO)
    writer.endObject()
  }
}
