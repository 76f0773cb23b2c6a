/*
 * Converts the EpisodeQuickAskData message payload between JSON and its Kotlin object with Moshi.
 * fromJson walks the object key by key and matches each key against the precomputed name table. It
 * decodes each value with the delegate adapter for its type into a local variable, and builds the
 * object only after the closing brace. toJson writes the same thirteen keys back in table order.
 * The three delegate adapters are fetched once from the Moshi instance at construction and are
 * shared by both directions.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_EpisodeQuickAskDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.EpisodeQuickAskData>() {
  /**
   * A name's position in this list is the number selectName returns, so the order must match the
   * when branches in fromJson; putting "title" before "startIcon" would store titles in startIcon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startIcon", "title", "hasPic",
      "picUrl", "picJumpUrl", "picIsVideoScreenShot", "hasBtn", "btnStartColor", "btnEndColor",
      "btnText", "btnTextColor", "btnUrl", "btnType")

  /**
   * Shared by all nine string fields; a JSON null comes back as null, which fromJson then ignores.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startIcon")

  /**
   * Used for hasPic, picIsVideoScreenShot and hasBtn.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasPic")

  /**
   * Only btnType uses it; a fractional or out-of-range number makes the read throw instead of
   * being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * Capacity 56 is the exact length of the result: the 21-character prefix, the 34-character type
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.EpisodeQuickAskData").append(')') }

  public override fun fromJson(reader: JsonReader): FbIMCustomData.EpisodeQuickAskData {
    // Every field starts from a non-null default, so a missing key yields "" for strings, false
    // for flags and 0 for btnType; {"title":"Hi"} gives an object with only title set.
    var startIcon: String = ""
    var title: String = ""
    var hasPic: Boolean = false
    var picUrl: String = ""
    var picJumpUrl: String = ""
    var picIsVideoScreenShot: Boolean = false
    var hasBtn: Boolean = false
    var btnStartColor: String = ""
    var btnEndColor: String = ""
    var btnText: String = ""
    var btnTextColor: String = ""
    var btnUrl: String = ""
    var btnType: Int = 0
    reader.beginObject()
    // A key that occurs twice is decoded twice, and the later non-null value wins.
    while (reader.hasNext()) {
      // A null value keeps the field's default.
      when (reader.selectName(this.options)) {
        0 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            startIcon = _result
          }
        }
        1 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            title = _result
          }
        }
        2 -> {
          val _result = this.booleanAdapter.fromJson(reader)
          if (_result != null) {
            hasPic = _result
          }
        }
        3 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            picUrl = _result
          }
        }
        4 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            picJumpUrl = _result
          }
        }
        5 -> {
          val _result = this.booleanAdapter.fromJson(reader)
          if (_result != null) {
            picIsVideoScreenShot = _result
          }
        }
        6 -> {
          val _result = this.booleanAdapter.fromJson(reader)
          if (_result != null) {
            hasBtn = _result
          }
        }
        7 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            btnStartColor = _result
          }
        }
        8 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            btnEndColor = _result
          }
        }
        9 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            btnText = _result
          }
        }
        10 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            btnTextColor = _result
          }
        }
        11 -> {
          val _result = this.stringAdapter.fromJson(reader)
          if (_result != null) {
            btnUrl = _result
          }
        }
        12 -> {
          val _result = this.intAdapter.fromJson(reader)
          if (_result != null) {
            btnType = _result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and then its whole value, even
          // a nested object, must be consumed before the loop asks hasNext again.
          reader.skipValue()
        }
      }
    }
    // Construction happens only after the whole object has been read, so a malformed tail throws
    // before any EpisodeQuickAskData exists.
    reader.endObject()
    return FbIMCustomData.EpisodeQuickAskData(
        startIcon = startIcon,
        title = title,
        hasPic = hasPic,
        picUrl = picUrl,
        picJumpUrl = picJumpUrl,
        picIsVideoScreenShot = picIsVideoScreenShot,
        hasBtn = hasBtn,
        btnStartColor = btnStartColor,
        btnEndColor = btnEndColor,
        btnText = btnText,
        btnTextColor = btnTextColor,
        btnUrl = btnUrl,
        btnType = btnType,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FbIMCustomData.EpisodeQuickAskData?) {
    // Callers that may pass null must use the nullSafe() wrapper, which writes JSON null itself
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, empty strings and false flags included, so output read back by
    // fromJson restores each value exactly.
    writer.beginObject()
    writer.name("startIcon")
    this.stringAdapter.toJson(writer, value_.startIcon)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("hasPic")
    this.booleanAdapter.toJson(writer, value_.hasPic)
    writer.name("picUrl")
    this.stringAdapter.toJson(writer, value_.picUrl)
    writer.name("picJumpUrl")
    this.stringAdapter.toJson(writer, value_.picJumpUrl)
    writer.name("picIsVideoScreenShot")
    this.booleanAdapter.toJson(writer, value_.picIsVideoScreenShot)
    writer.name("hasBtn")
    this.booleanAdapter.toJson(writer, value_.hasBtn)
    writer.name("btnStartColor")
    this.stringAdapter.toJson(writer, value_.btnStartColor)
    writer.name("btnEndColor")
    this.stringAdapter.toJson(writer, value_.btnEndColor)
    writer.name("btnText")
    this.stringAdapter.toJson(writer, value_.btnText)
    writer.name("btnTextColor")
    this.stringAdapter.toJson(writer, value_.btnTextColor)
    writer.name("btnUrl")
    this.stringAdapter.toJson(writer, value_.btnUrl)
    writer.name("btnType")
    this.intAdapter.toJson(writer, value_.btnType)
    writer.endObject()
  }
}
