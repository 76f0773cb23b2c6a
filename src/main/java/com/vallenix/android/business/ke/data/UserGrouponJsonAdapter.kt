/*
 * Reads and writes UserGroupon JSON with Moshi using the keys joinId, sponsor, participantCount
 * and restParticipantCount. UserGroupon declares no defaults, so fromJson tracks no mask and calls
 * the primary constructor on every read. Any key that is missing keeps 0 or false. toJson writes
 * the same four keys in the same order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGrouponJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroupon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("joinId", "sponsor",
            "participantCount", "restParticipantCount")

    /**
     * One Int adapter is shared by joinId, participantCount and restParticipantCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "joinId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "sponsor")

    /**
     * Capacity 33 is the length of GeneratedJsonAdapter(UserGroupon): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserGroupon").append(')') }

    override fun fromJson(reader: JsonReader): UserGroupon {
        var joinId: Int = 0
        var sponsor: Boolean = false
        var participantCount: Int = 0
        var restParticipantCount: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> joinId = this.intAdapter.fromJson(reader) ?: continue
                // The sponsor key fills the property whose JVM getter is isSponsor; a null result
                // leaves it false through continue.
                1 -> sponsor = this.booleanAdapter.fromJson(reader) ?: continue
                2 -> participantCount = this.intAdapter.fromJson(reader) ?: continue
                3 -> restParticipantCount = this.intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return UserGroupon(
            joinId = joinId,
            sponsor = sponsor,
            participantCount = participantCount,
            restParticipantCount = restParticipantCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserGroupon?) {
        // Null cannot be written here, so callers must wrap this adapter with nullSafe() to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        writer.beginObject()
        writer.name("joinId")
        this.intAdapter.toJson(writer, value_.joinId)
        writer.name("sponsor")
        this.booleanAdapter.toJson(writer, value_.sponsor)
        writer.name("participantCount")
        this.intAdapter.toJson(writer, value_.participantCount)
        writer.name("restParticipantCount")
        this.intAdapter.toJson(writer, value_.restParticipantCount)
        writer.endObject()
    }
}
