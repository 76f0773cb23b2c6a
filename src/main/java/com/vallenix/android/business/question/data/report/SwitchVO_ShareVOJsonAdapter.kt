/*
 * Reads and writes SwitchVO.ShareVO as a JSON object with six keys. One shared String adapter
 * serves the four text fields, and separate adapters serve the nested ShareCircle and the Long
 * feedBackBizType. fromJson stores each matched value in a local and constructs ShareVO once the
 * object is closed. toJson emits every key in the same order as the options table.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SwitchVO_ShareVOJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchVO.ShareVO>() {
    /**
     * Indices 0 to 5 of this list are the branch labels in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "appName", "text", "topic", "imageUrl", "shareCircle", "feedBackBizType"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "appName")

    private val nullableShareCircleAdapter: JsonAdapter<SwitchVO.ShareCircle?> =
        moshi.adapter(SwitchVO.ShareCircle::class.java, setOf(), "shareCircle")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf(), "feedBackBizType")

    /**
     * 38 is the exact output length: 21 for the prefix, 16 for SwitchVO.ShareVO and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SwitchVO.ShareVO").append(')')
    }

    override fun fromJson(reader: JsonReader): SwitchVO.ShareVO {
        // Missing keys leave these defaults in place, so an object with only topic set produces
        // empty appName, text and imageUrl, a null shareCircle and feedBackBizType 0.
        var appName: String = ""
        var text: String = ""
        var topic: String = ""
        var imageUrl: String = ""
        var shareCircle: SwitchVO.ShareCircle? = null
        var feedBackBizType: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The ?.let keeps the current value when the adapter returns null, so the default
                // survives instead of being overwritten.
                0 -> stringAdapter.fromJson(reader)?.let { appName = it }
                1 -> stringAdapter.fromJson(reader)?.let { text = it }
                2 -> stringAdapter.fromJson(reader)?.let { topic = it }
                3 -> stringAdapter.fromJson(reader)?.let { imageUrl = it }
                // Unlike the non-null fields, shareCircle is assigned directly, so a JSON null
                // here overwrites any earlier value with null.
                4 -> shareCircle = nullableShareCircleAdapter.fromJson(reader)
                5 -> longAdapter.fromJson(reader)?.let { feedBackBizType = it }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SwitchVO.ShareVO(
            appName = appName,
            text = text,
            topic = topic,
            imageUrl = imageUrl,
            shareCircle = shareCircle,
            feedBackBizType = feedBackBizType
        )
    }

    override fun toJson(writer: JsonWriter, vo: SwitchVO.ShareVO?) {
        vo ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, vo.appName)
        writer.name("text")
        stringAdapter.toJson(writer, vo.text)
        writer.name("topic")
        stringAdapter.toJson(writer, vo.topic)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, vo.imageUrl)
        writer.name("shareCircle")
        nullableShareCircleAdapter.toJson(writer, vo.shareCircle)
        writer.name("feedBackBizType")
        longAdapter.toJson(writer, vo.feedBackBizType)
        writer.endObject()
    }
}
