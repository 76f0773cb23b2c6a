/*
 * Converts UserAwardDetail to and from JSON objects with Moshi, using nine fixed keys whose
 * positions in the options table pick the branch in fromJson. fromJson starts every field at zero,
 * false or null and overwrites it as keys arrive. It tracks in a bitmask only whether title was
 * read. toJson writes all nine keys in a fixed order, and the JSON key giftType is read into and
 * written from the prizeType property. Reads use either the plain constructor or a reflective
 * defaults constructor that is looked up once and cached.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class UserAwardDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UserAwardDetail>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for id through
     * 8 for confirmedTime, and -1 for any key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "activityItemId",
            "title", "status", "giftType", "hasAddress", "orderId", "createdTime",
            "confirmedTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "activityItemId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasAddress")

    @Volatile
    private var constructorRef: Constructor<UserAwardDetail>? = null

    /**
     * Capacity 37 equals the length of GeneratedJsonAdapter(UserAwardDetail): 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserAwardDetail").append(')') }

    override fun fromJson(reader: JsonReader): UserAwardDetail {
        var id: Int = 0
        var activityItemId: Long = 0L
        var title: String? = null
        var status: Int = 0
        var prizeType: Int = 0
        var hasAddress: Boolean = false
        var orderId: Long = 0L
        var createdTime: Long = 0L
        var confirmedTime: Long = 0L
        // All bits start set, and only bit 2 (value 4), for title, is ever cleared, so after the
        // loop mask0 is -1 when no title key appeared and 0xFFFFFFFB when one did.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter yields null, continue skips the assignment and id keeps 0; every
                // non-title field below follows the same pattern.
                0 -> id = this.intAdapter.fromJson(reader) ?: continue
                1 -> activityItemId = this.longAdapter.fromJson(reader) ?: continue
                2 -> {
                    // A JSON null here is stored and still counts as present, so the title bit is
                    // cleared.
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> status = this.intAdapter.fromJson(reader) ?: continue
                4 -> prizeType = this.intAdapter.fromJson(reader) ?: continue
                5 -> hasAddress = this.booleanAdapter.fromJson(reader) ?: continue
                6 -> orderId = this.longAdapter.fromJson(reader) ?: continue
                7 -> createdTime = this.longAdapter.fromJson(reader) ?: continue
                8 -> confirmedTime = this.longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // Title was read, so the ordinary constructor is called directly with every value.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return UserAwardDetail(
                id = id,
                activityItemId = activityItemId,
                title = title,
                status = status,
                prizeType = prizeType,
                hasAddress = hasAddress,
                orderId = orderId,
                createdTime = createdTime,
                confirmedTime = confirmedTime
            )
        }
        // Otherwise the synthetic constructor takes the nine values, the mask and a marker; the
        // set bit 2 tells it to use title's declared default instead of the passed null.
        val localConstructorRef = this.constructorRef
                ?: UserAwardDetail::class.java.getDeclaredConstructor(Int::class.java,
                Long::class.java, String::class.java, Int::class.java, Int::class.java,
                Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.java,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        return localConstructorRef.newInstance(
            id,
            activityItemId,
            title,
            status,
            prizeType,
            hasAddress,
            orderId,
            createdTime,
            confirmedTime,
            mask0,
            null
        )
    }

    /**
     * Writes every key including title; whether a null title appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserAwardDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("activityItemId")
        this.longAdapter.toJson(writer, value_.activityItemId)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("giftType")
        this.intAdapter.toJson(writer, value_.prizeType)
        writer.name("hasAddress")
        this.booleanAdapter.toJson(writer, value_.hasAddress)
        writer.name("orderId")
        this.longAdapter.toJson(writer, value_.orderId)
        writer.name("createdTime")
        this.longAdapter.toJson(writer, value_.createdTime)
        writer.name("confirmedTime")
        this.longAdapter.toJson(writer, value_.confirmedTime)
        writer.endObject()
    }
}
