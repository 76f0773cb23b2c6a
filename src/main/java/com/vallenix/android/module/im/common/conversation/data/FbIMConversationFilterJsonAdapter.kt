/*
 * Moshi adapter that reads and writes FbIMConversationFilter. fromJson reads the known names into
 * locals and tracks in a bitmask which properties were present. If all four were present, it calls
 * the normal constructor. Otherwise it calls Kotlin's synthetic default-argument constructor
 * through reflection, and that constructor is looked up once and cached. toJson writes all four
 * properties in declaration order.
 */
package com.vallenix.android.module.im.common.conversation.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JSON adapter for [FbIMConversationFilter].
 */
class FbIMConversationFilterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FbIMConversationFilter>() {
    /**
     * Index order here must match the 0–3 branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "conversationType",
        "markType",
        "conversationGroup",
        "hasUnread",
    )

    /**
     * Boxed types are used so that a JSON null reads back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "conversationType",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "markType",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "conversationGroup",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasUnread",
        )

    /**
     * Cached synthetic constructor, looked up on first need. Volatile makes it visible across
     * threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<FbIMConversationFilter>? =
        null

    /**
     * 44 is only the initial buffer capacity.
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("FbIMConversationFilter").append(')')
        }
    }

    override fun fromJson(
        reader: JsonReader,
    ): FbIMConversationFilter? {
        var conversationType: Int? = null
        var markType: Long? = null
        var conversationGroup: String? = null
        var hasUnread: Boolean? = null
        // Starts with all bits set; each property read clears its bit. A set bit later tells the
        // synthetic constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    conversationType = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0 (conversationType); the branches below clear bits 1, 2 and 3.
                    mask = mask and 0xFFFF_FFFE.toInt()
                }

                1 -> {
                    markType = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFD.toInt()
                }

                2 -> {
                    conversationGroup = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFB.toInt()
                }

                3 -> {
                    hasUnread = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFF7.toInt()
                }
            }
        }
        reader.endObject()

        // 0xFFFF_FFF0 means all four bits are cleared, so every property was present. With only
        // markType present, the mask is 0xFFFF_FFFD and reading falls through to the reflective
        // path.
        if (mask == 0xFFFF_FFF0.toInt()) {
            return FbIMConversationFilter(
                conversationType = conversationType,
                markType = markType,
                conversationGroup = conversationGroup,
                hasUnread = hasUnread,
            )
        }

        // The synthetic constructor takes the four properties, then the int mask, then a
        // DefaultConstructorMarker.
        val localConstructor =
            this.constructorRef
                ?: FbIMConversationFilter::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    this.constructorRef = it
                }

        // The marker argument is always null; the mask selects which arguments are replaced by
        // defaults.
        return localConstructor.newInstance(
            conversationType,
            markType,
            conversationGroup,
            hasUnread,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: FbIMConversationFilter?,
    ) {
        // Null filters are rejected here; nullable writes need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, including those whose values are null.
        writer.beginObject()
        writer.name("conversationType")
        nullableIntAdapter.toJson(writer, value_.conversationType)
        writer.name("markType")
        nullableLongAdapter.toJson(writer, value_.markType)
        writer.name("conversationGroup")
        nullableStringAdapter.toJson(writer, value_.conversationGroup)
        writer.name("hasUnread")
        nullableBooleanAdapter.toJson(writer, value_.hasUnread)
        writer.endObject()
    }
}
