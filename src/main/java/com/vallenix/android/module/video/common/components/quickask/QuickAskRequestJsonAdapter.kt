/*
 * Reads and writes QuickAskRequest as JSON while keeping the data class's parameter defaults.
 * fromJson collects each key into a local and tracks in a bit mask which defaulted parameters
 * (questionId, tikuPrefix, kePrefix, type) were seen. It then builds the object either through the
 * primary constructor or through Kotlin's synthetic defaults constructor, which is found by
 * reflection and cached. toJson writes all eleven keys back in declaration order.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickAskRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickAskRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "askContent", "episodeId", "episodeProgress", "imageUrl", "questionId",
        "teacherId", "teacherUserId", "tikuPrefix", "kePrefix", "type", "userPrimeLectureId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "askContent")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "episodeId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "teacherId")
    /**
     * This adapter is separate because tikuPrefix and kePrefix accept JSON null, unlike the
     * non-null String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tikuPrefix")
    @Volatile
    private var constructorRef: Constructor<QuickAskRequest>? = null
    override fun toString(): String {
        // 37 is the exact length of "GeneratedJsonAdapter(QuickAskRequest)": 21 + 15 + 1.
        return (StringBuilder(37).append("GeneratedJsonAdapter(").append("QuickAskRequest").append(')').toString())
    }

    override fun fromJson(reader: JsonReader): QuickAskRequest {
        var askContent: String = ""
        var episodeId: Long = 0L
        var episodeProgress: Long = 0L
        var imageUrl: String = ""
        var questionId: Long = 0L
        var teacherId: Int = 0
        var teacherUserId: Int = 0
        var tikuPrefix: String? = null
        var kePrefix: String? = null
        var type: String = ""
        var userPrimeLectureId: Long = 0L
        // Bit i stands for constructor parameter i, and a set bit asks for that parameter's
        // default. Starting at -1 sets every bit, and only the keys that have defaults clear
        // theirs.
        var flag = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For keys without defaults, a missing key or a JSON null leaves the starting
                // empty string or zero in place, with no error.
                0 -> askContent = (this.stringAdapter.fromJson(reader) ?: continue)
                1 -> episodeId = (this.longAdapter.fromJson(reader) ?: continue)
                2 -> episodeProgress = (this.longAdapter.fromJson(reader) ?: continue)
                3 -> imageUrl = (this.stringAdapter.fromJson(reader) ?: continue)
                4 -> {
                    // A JSON null reaches continue before the bit is cleared, so bit 16 stays set
                    // and the default 0 is used.
                    questionId = (this.longAdapter.fromJson(reader) ?: continue)
                    // 16 is bit 4, matching questionId's position as the fifth parameter.
                    flag = flag and 16.inv()
                }
                5 -> teacherId = (this.intAdapter.fromJson(reader) ?: continue)
                6 -> teacherUserId = (this.intAdapter.fromJson(reader) ?: continue)
                7 -> {
                    // An explicit null still clears bit 128, because null is a valid value for
                    // this parameter.
                    tikuPrefix = this.nullableStringAdapter.fromJson(reader)
                    flag = flag and 128.inv()
                }
                8 -> {
                    kePrefix = this.nullableStringAdapter.fromJson(reader)
                    flag = flag and 256.inv()
                }
                9 -> {
                    // If type is absent, the local "" is still passed, but bit 512 stays set, so
                    // the constructor uses "2" instead.
                    type = (this.stringAdapter.fromJson(reader) ?: continue)
                    flag = flag and 512.inv()
                }
                10 -> userPrimeLectureId = (this.longAdapter.fromJson(reader) ?: continue)
            }
        }
        reader.endObject()
        // Every defaulted property was present: call the primary constructor directly
        return if (flag == -913) {
            QuickAskRequest(
                askContent = askContent,
                episodeId = episodeId,
                episodeProgress = episodeProgress,
                imageUrl = imageUrl,
                questionId = questionId,
                teacherId = teacherId,
                teacherUserId = teacherUserId,
                tikuPrefix = tikuPrefix,
                kePrefix = kePrefix,
                type = type,
                userPrimeLectureId = userPrimeLectureId
            )
        } else {
            // The looked-up signature is the eleven parameter types, then an Int mask and the
            // default-constructor marker. Example: if only questionId and type are present, flag =
            // -1 & ~16 & ~512 = -529, so this path runs and bits 128 and 256 give tikuPrefix and
            // kePrefix their null defaults.
            val localConstructor: Constructor<QuickAskRequest> = this.constructorRef
                ?: QuickAskRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // flag goes in as the mask, and the marker argument is passed as null.
            localConstructor.newInstance(
                askContent,
                episodeId,
                episodeProgress,
                imageUrl,
                questionId,
                teacherId,
                teacherUserId,
                tikuPrefix,
                kePrefix,
                type,
                userPrimeLectureId,
                flag,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuickAskRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even those holding defaults, in the class's declaration order.
        writer.beginObject()
        writer.name("askContent")
        this.stringAdapter.toJson(writer, value.askContent)
        writer.name("episodeId")
        this.longAdapter.toJson(writer, value.episodeId)
        writer.name("episodeProgress")
        this.longAdapter.toJson(writer, value.episodeProgress)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("questionId")
        this.longAdapter.toJson(writer, value.questionId)
        writer.name("teacherId")
        this.intAdapter.toJson(writer, value.teacherId)
        writer.name("teacherUserId")
        this.intAdapter.toJson(writer, value.teacherUserId)
        writer.name("tikuPrefix")
        // A null tikuPrefix or kePrefix is handed to the nullable adapter, which accepts it,
        // unlike the non-null adapters.
        this.nullableStringAdapter.toJson(writer, value.tikuPrefix)
        writer.name("kePrefix")
        this.nullableStringAdapter.toJson(writer, value.kePrefix)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("userPrimeLectureId")
        this.longAdapter.toJson(writer, value.userPrimeLectureId)
        writer.endObject()
    }
}
