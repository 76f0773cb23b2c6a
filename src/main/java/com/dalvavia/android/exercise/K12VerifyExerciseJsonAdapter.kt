/*
 * Reads and writes a K12VerifyExercise as a JSON object with five named properties, passing each
 * value to an adapter taken from the given Moshi at construction. fromJson reads names through a
 * fixed options table whose index picks the branch, so the order in options must match the when
 * cases; toJson writes the same five names in that order. The string fields default to empty and
 * keep their earlier value on null, userAnswers may be null, and solutionStaticVO must be present.
 */
package com.dalvavia.android.exercise

import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.UserAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class K12VerifyExerciseJsonAdapter(moshi: Moshi) : JsonAdapter<K12VerifyExercise>() {
  /**
   * selectName returns 0 for name through 4 for submitUrl, and -1 for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "solutionStaticVO", "userAnswers", "updateUserAnswerUrl",
      "submitUrl")

  /**
   * One string adapter serves name, updateUserAnswerUrl and submitUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val uniSolutionsAdapter: JsonAdapter<UniSolutions> =
      moshi.adapter(UniSolutions::class.java, emptySet(), "solutionStaticVO")

  private val nullableMutableMapOfStringUserAnswerAdapter:
      JsonAdapter<MutableMap<String, UserAnswer>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      UserAnswer::class.java), emptySet(), "userAnswers")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("K12VerifyExercise").append(')') }

  override fun fromJson(reader: JsonReader): K12VerifyExercise {
    // An object lacking name, or holding null for it, still builds with name set to an empty
    // string.
    var name: String = ""
    var solutionStaticVO: UniSolutions? = null
    var userAnswers: MutableMap<String, UserAnswer>? = null
    var updateUserAnswerUrl: String = ""
    var submitUrl: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: name
        // A null value keeps an earlier one; it only fails when none was read yet.
        1 -> solutionStaticVO = uniSolutionsAdapter.fromJson(reader) ?: solutionStaticVO ?: throw
            Util.unexpectedNull("solutionStaticVO", "solutionStaticVO", reader)
        // No fallback here: an explicit null replaces any map read earlier.
        2 -> userAnswers = nullableMutableMapOfStringUserAnswerAdapter.fromJson(reader)
        3 -> updateUserAnswerUrl = stringAdapter.fromJson(reader) ?: updateUserAnswerUrl
        4 -> submitUrl = stringAdapter.fromJson(reader) ?: submitUrl
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing solutionStaticVO fails only after the whole object is consumed, so {"name":"a"}
    // throws here.
    return K12VerifyExercise(
        name = name,
        solutionStaticVO = solutionStaticVO ?: throw Util.missingProperty("solutionStaticVO",
            "solutionStaticVO", reader),
        userAnswers = userAnswers,
        updateUserAnswerUrl = updateUserAnswerUrl,
        submitUrl = submitUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: K12VerifyExercise?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("solutionStaticVO")
    uniSolutionsAdapter.toJson(writer, value_.solutionStaticVO)
    writer.name("userAnswers")
    nullableMutableMapOfStringUserAnswerAdapter.toJson(writer, value_.userAnswers)
    writer.name("updateUserAnswerUrl")
    stringAdapter.toJson(writer, value_.updateUserAnswerUrl)
    writer.name("submitUrl")
    stringAdapter.toJson(writer, value_.submitUrl)
    writer.endObject()
  }
}
