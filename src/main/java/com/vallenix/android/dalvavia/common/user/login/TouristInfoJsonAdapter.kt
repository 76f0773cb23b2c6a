/*
 * Converts TouristInfo to and from a JSON object with keys uid and touristToken through Moshi's
 * Long and String adapters. fromJson reads keys in any order and fills only those it recognizes.
 * toJson writes both keys in fixed order.
 */
package com.vallenix.android.dalvavia.common.user.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TouristInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TouristInfo>() {
	/**
	 * Position gives the index selectName returns: 0 uid, 1 touristToken.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("uid", "touristToken")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "uid")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "touristToken")

	override fun toString(): String {
		return buildString(33) {
			append("GeneratedJsonAdapter(")
			append("TouristInfo")
			append(')')
		}
	}

	override fun fromJson(reader: JsonReader): TouristInfo {
		// Absent keys keep these defaults, so an empty object yields uid 0 and an empty token.
		var uid: Long = 0
		var touristToken = ""

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> uid = longAdapter.fromJson(reader) ?: continue
				// A JSON null for touristToken makes the String adapter return null, so continue
				// keeps the previous value.
				1 -> touristToken = stringAdapter.fromJson(reader) ?: continue
			}
		}
		reader.endObject()
		return TouristInfo(
			uid = uid,
			touristToken = touristToken,
		)
	}

	override fun toJson(writer: JsonWriter, value_: TouristInfo?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("uid")
		longAdapter.toJson(writer, value_.uid)
		writer.name("touristToken")
		stringAdapter.toJson(writer, value_.touristToken)
		writer.endObject()
	}
}
