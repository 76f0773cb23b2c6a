/*
 * Reads and writes OssUserEpisodeNoteParams as a flat JSON object with five named fields. Reading
 * walks the object name by name, matches each name against a fixed option list and decodes its
 * value through one of three shared adapters. Missing and unknown names never cause a failure.
 * Writing emits every field in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OssUserEpisodeNoteParamsJsonAdapter(moshi: Moshi) : JsonAdapter<OssUserEpisodeNoteParams>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kePrefix", "episodeId", "episodeBizType", "episodeBizId", "urlType")

    /**
     * This adapter serves both kePrefix and episodeBizId, and the int adapter below serves both
     * episodeBizType and urlType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kePrefix")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "episodeId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "episodeBizType")

    override fun toString(): String = "GeneratedJsonAdapter(OssUserEpisodeNoteParams)"

    override fun fromJson(reader: JsonReader): OssUserEpisodeNoteParams {
        // These defaults remain when a key is absent: {"urlType":2} gives kePrefix "", episodeId
        // 0, episodeBizType 0, episodeBizId "" and urlType 2.
        var kePrefix = ""
        var episodeId = 0L
        var episodeBizType = 0
        var episodeBizId = ""
        var urlType = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, continue moves on to the next name and the field
                // keeps its earlier value.
                0 -> kePrefix = stringAdapter.fromJson(reader) ?: continue
                1 -> episodeId = longAdapter.fromJson(reader) ?: continue
                2 -> episodeBizType = intAdapter.fromJson(reader) ?: continue
                3 -> episodeBizId = stringAdapter.fromJson(reader) ?: continue
                4 -> urlType = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because skipName has already consumed the unmatched name, this line discards
                    // its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OssUserEpisodeNoteParams(
            kePrefix = kePrefix,
            episodeId = episodeId,
            episodeBizType = episodeBizType,
            episodeBizId = episodeBizId,
            urlType = urlType
        )
    }

    override fun toJson(writer: JsonWriter, value: OssUserEpisodeNoteParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kePrefix")
        stringAdapter.toJson(writer, value.kePrefix)

        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)

        writer.name("episodeBizType")
        intAdapter.toJson(writer, value.episodeBizType)

        writer.name("episodeBizId")
        stringAdapter.toJson(writer, value.episodeBizId)

        writer.name("urlType")
        intAdapter.toJson(writer, value.urlType)

        writer.endObject()
    }
}
