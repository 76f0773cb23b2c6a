/*
 * Maps the seven member fields to and from JSON in one pass. fromJson starts every field at false
 * or 0, matches each name against the options table by position, and overwrites a field only when
 * its value is non-null; unknown names are skipped. toJson writes all seven names in table order
 * and rejects a null value.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes AiTeacherEntry.AiTeacherMember; a missing or null field keeps false or 0.
 */
public class AiTeacherEntry_AiTeacherMemberJsonAdapter(moshi: Moshi) : JsonAdapter<AiTeacherEntry.AiTeacherMember>() {
  /**
   * Positions in this table are the indices selectName returns in fromJson, so reordering it means
   * reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member", "createTime", "expireTime",
      "hasBeenMember", "memberClass", "memberStatus", "memberType")

  /**
   * nullSafe makes a JSON null read as null instead of failing, and fromJson then keeps the
   * field's default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "member").nullSafe()

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "createTime").nullSafe()

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "memberClass").nullSafe()

  public override fun toString(): String = "GeneratedJsonAdapter(AiTeacherEntry.AiTeacherMember)"

  public override fun fromJson(reader: JsonReader): AiTeacherEntry.AiTeacherMember {
    var member = false
    var createTime = 0L
    var expireTime = 0L
    var hasBeenMember = false
    var memberClass = 0
    var memberStatus = 0
    var memberType = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in the options table.
      when (reader.selectName(options)) {
        0 -> booleanAdapter.fromJson(reader)?.let { member = it }
        1 -> longAdapter.fromJson(reader)?.let { createTime = it }
        2 -> longAdapter.fromJson(reader)?.let { expireTime = it }
        3 -> booleanAdapter.fromJson(reader)?.let { hasBeenMember = it }
        4 -> intAdapter.fromJson(reader)?.let { memberClass = it }
        5 -> intAdapter.fromJson(reader)?.let { memberStatus = it }
        6 -> intAdapter.fromJson(reader)?.let { memberType = it }
        -1 -> {
          // An unknown field drops both its name and its value, so the next loop pass starts at a
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"member":true,"memberClass":null} gives member true and memberClass 0, with every
    // other field at its default.
    return AiTeacherEntry.AiTeacherMember(member, createTime, expireTime, hasBeenMember, memberClass,
        memberStatus, memberType)
  }

  public override fun toJson(writer: JsonWriter, value_: AiTeacherEntry.AiTeacherMember?) {
    // Writing a null member needs this adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    booleanAdapter.toJson(writer, value_.member)
    writer.name("createTime")
    longAdapter.toJson(writer, value_.createTime)
    writer.name("expireTime")
    longAdapter.toJson(writer, value_.expireTime)
    writer.name("hasBeenMember")
    booleanAdapter.toJson(writer, value_.hasBeenMember)
    writer.name("memberClass")
    intAdapter.toJson(writer, value_.memberClass)
    writer.name("memberStatus")
    intAdapter.toJson(writer, value_.memberStatus)
    writer.name("memberType")
    intAdapter.toJson(writer, value_.memberType)
    writer.endObject()
  }
}
