/*
 * Converts LoginInfo to and from a JSON object with keys userId, account and accountType, handing
 * each value to the Moshi adapter for its type. fromJson reads keys in any order and builds the
 * object only once the whole object is consumed. toJson always writes the three keys in fixed
 * order.
 */
package com.vallenix.android.dalvavia.common.user.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginInfo>() {
	/**
	 * Position here is the index selectName returns, matching the when branches: 0 userId, 1
	 * account, 2 accountType.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("userId", "account", "accountType")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "userId")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "account")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "accountType")

	override fun toString(): String {
		return buildString(31) {
			append("GeneratedJsonAdapter(")
			append("LoginInfo")
			append(')')
		}
	}

	override fun fromJson(reader: JsonReader): LoginInfo {
		// A key absent from the input keeps its default, so {"account":"a"} yields userId 0 and
		// accountType 0.
		var userId: Long = 0
		var account = ""

		var accountType = 0

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// An unknown key is consumed, both name and value, so the loop can advance to
					// the next key.
					reader.skipName()
					reader.skipValue()
				}
				0 -> userId = longAdapter.fromJson(reader) ?: continue
				1 -> account = stringAdapter.fromJson(reader) ?: continue
				2 -> accountType = intAdapter.fromJson(reader) ?: continue
			}
		}
		reader.endObject()
		return LoginInfo(
			userId = userId,
			account = account,
			accountType = accountType,
		)
	}

	override fun toJson(writer: JsonWriter, value_: LoginInfo?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("userId")
		longAdapter.toJson(writer, value_.userId)
		writer.name("account")
		stringAdapter.toJson(writer, value_.account)
		writer.name("accountType")
		intAdapter.toJson(writer, value_.accountType)
		writer.endObject()
	}
}
