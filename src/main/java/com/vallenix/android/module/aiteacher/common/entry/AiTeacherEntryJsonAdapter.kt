/*
 * Converts AiTeacherEntry to and from JSON for Moshi, mapping several keys onto differently named
 * properties: aiteacherDisplayed to showEntry, aiteacherActivated to enableChat,
 * entryEmotionDisplayed to hintEmotionDisplay and title to subjectTitle. fromJson reads each key
 * into a local. It then builds the entry with either the primary constructor or, through a cached
 * reflective lookup, the Kotlin defaults constructor, choosing by a bit mask that tracks only
 * entryDestination. entryType must be present and non-null or parsing throws. entryRequestJson is
 * not a constructor argument and is assigned after construction, while toJson writes all fifteen
 * keys under the names fromJson reads.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiTeacherEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AiTeacherEntry>() {
    /**
     * selectName returns the position in this list, and the when in fromJson matches on that
     * number; reordering the list would route values into the wrong locals.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("entryDestination",
        "aiTeacherUserId",
        "aiteacherDisplayed",
        "aiteacherActivated",
        "imToken",
        "userMember",
        "svipMemberType",
        "hint",
        "entryType",
        "openingVideoUrl",
        "entryEmotionDisplayed",
        "emotion",
        "tikuPrefix",
        "title",
        "entryRequestJson")

    private val aiEntryDescAdapter: JsonAdapter<AiEntryDesc>
        = moshi.adapter(AiEntryDesc::class.java, emptySet(), "entryDestination")

    /**
     * Shared by the six nullable string keys: aiTeacherUserId, imToken, hint, emotion, tikuPrefix
     * and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
        = moshi.adapter(String::class.java, emptySet(), "aiTeacherUserId")

    /**
     * Shared by the three boolean keys aiteacherDisplayed, aiteacherActivated and
     * entryEmotionDisplayed.
     */
    private val booleanAdapter: JsonAdapter<Boolean>
        = moshi.adapter(Boolean::class.java, emptySet(), "showEntry")

    private val nullableAiTeacherMemberAdapter: JsonAdapter<AiTeacherEntry.AiTeacherMember?>
        = moshi.adapter(AiTeacherEntry.AiTeacherMember::class.java, emptySet(), "userMember")

    private val intAdapter: JsonAdapter<Int>
        = moshi.adapter(Int::class.java, emptySet(), "svipMemberType")

    private val aiEntryTypeAdapter: JsonAdapter<AiEntryType>
        = moshi.adapter(AiEntryType::class.java, emptySet(), "entryType")

    /**
     * Non-null String adapter for openingVideoUrl and entryRequestJson; fromJson replaces a null
     * result with the current local value.
     */
    private val stringAdapter: JsonAdapter<String>
        = moshi.adapter(String::class.java, emptySet(), "openingVideoUrl")

    @Volatile
    private var constructorRef: Constructor<AiTeacherEntry>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("AiTeacherEntry").append(')') }

    override fun fromJson(reader: JsonReader): AiTeacherEntry {
        // Fallbacks for the non-null fields, passed on when a key is absent or its adapter returns
        // null.
        var showEntry = false
        var enableChat = false
        var svipMemberType = 0
        var openingVideoUrl = ""
        var entryEmotionDisplayed = false
        var entryRequestJson = ""

        // Only bit 0 is ever cleared, when entryDestination is read; every other bit stays set
        // whatever keys appear.
        var mask = 0xffffffff.toInt()

        var entryDestination: AiEntryDesc? = null
        var aiTeacherUserId: String? = null
        var imToken: String? = null
        var userMember: AiTeacherEntry.AiTeacherMember? = null
        var hint: String? = null
        var entryType: AiEntryType? = null
        var emotion: String? = null
        var tikuPrefix: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps an already read destination; it only fails when none was read yet.
                    entryDestination = aiEntryDescAdapter.fromJson(reader) ?: entryDestination ?: throw Util.unexpectedNull(
                        "entryDestination", "entryDestination", reader)

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A repeated nullable key replaces the earlier value, even with null. The
                    // non-null keys below keep their earlier value when the adapter yields null.
                    aiTeacherUserId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // The JSON key aiteacherDisplayed feeds showEntry.
                    showEntry = booleanAdapter.fromJson(reader) ?: showEntry
                }
                3 -> {
                    enableChat = booleanAdapter.fromJson(reader) ?: enableChat
                }
                4 -> {
                    imToken = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    userMember = nullableAiTeacherMemberAdapter.fromJson(reader)
                }
                6 -> {
                    svipMemberType = intAdapter.fromJson(reader) ?: svipMemberType
                }
                7 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // Unlike entryDestination, entryType does not touch mask; when the key never
                    // appears, the missing value is caught only when the entry is built.
                    entryType = aiEntryTypeAdapter.fromJson(reader) ?: entryType ?: throw Util.unexpectedNull(
                        "entryType", "entryType", reader)
                }
                9 -> {
                    openingVideoUrl = stringAdapter.fromJson(reader) ?: openingVideoUrl
                }
                10 -> {
                    // Read from entryEmotionDisplayed but passed to the constructor as
                    // hintEmotionDisplay.
                    entryEmotionDisplayed = booleanAdapter.fromJson(reader) ?: entryEmotionDisplayed
                }
                11 -> {
                    emotion = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    tikuPrefix = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    entryRequestJson = stringAdapter.fromJson(reader) ?: entryRequestJson
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means entryDestination was read and non-null, so the cast below holds.
        // Example: an object with only entryDestination and entryType makes mask 0xfffffffe, and
        // this branch builds an entry with hint null, showEntry false and svipMemberType 0.
        val entry = if (mask == 0xfffffffe.toInt()) {
            AiTeacherEntry(
                entryDestination = entryDestination as AiEntryDesc,
                aiTeacherUserId = aiTeacherUserId,
                showEntry = showEntry,
                enableChat = enableChat,
                imToken = imToken,
                userMember = userMember,
                svipMemberType = svipMemberType,
                hint = hint,
                entryType = entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
                openingVideoUrl = openingVideoUrl,
                hintEmotionDisplay = entryEmotionDisplayed,
                emotion = emotion,
                tikuPrefix = tikuPrefix,
                subjectTitle = title
            )
        } else {
            // Reached only when entryDestination never appeared. Then mask is passed with all bits
            // still set and entryDestination is passed as null.
            @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
            var localConstructor: Constructor<AiTeacherEntry>? = this.constructorRef
            if (localConstructor == null) {
                // Lists the fourteen declared parameters in order, then the int mask, then the
                // marker argument, which is passed as null.
                localConstructor = AiTeacherEntry::class.java.getDeclaredConstructor(AiEntryDesc::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, AiTeacherEntry.AiTeacherMember::class.java, Int::class.javaPrimitiveType,
                    String::class.java, AiEntryType::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // entryType is checked again here, so a missing entryType throws missingProperty on
            // either branch.
            localConstructor!!.newInstance(
                entryDestination,
                aiTeacherUserId,
                showEntry,
                enableChat,
                imToken,
                userMember,
                svipMemberType,
                hint,
                entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
                openingVideoUrl,
                entryEmotionDisplayed,
                emotion,
                tikuPrefix,
                title,
                mask,
                null
			)
        }
        // Set after construction because it is not a constructor parameter. When the key is
        // absent, this writes an empty string over any value the class set.
        entry.entryRequestJson = entryRequestJson
        return entry
    }

    /**
     * Every key is written under the same JSON name listed in options, so the output reads back
     * through fromJson, including the renamed properties.
     */
    override fun toJson(writer: JsonWriter, entry: AiTeacherEntry?) {
        if (entry == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entryDestination")
        aiEntryDescAdapter.toJson(writer, entry.entryDestination)
        writer.name("aiTeacherUserId")
        nullableStringAdapter.toJson(writer, entry.aiTeacherUserId)
        writer.name("aiteacherDisplayed")
        booleanAdapter.toJson(writer, entry.showEntry)
        writer.name("aiteacherActivated")
        booleanAdapter.toJson(writer, entry.enableChat)
        writer.name("imToken")
        nullableStringAdapter.toJson(writer, entry.imToken)
        writer.name("userMember")
        nullableAiTeacherMemberAdapter.toJson(writer, entry.userMember)
        writer.name("svipMemberType")
        intAdapter.toJson(writer, entry.svipMemberType)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, entry.hint)
        writer.name("entryType")
        aiEntryTypeAdapter.toJson(writer, entry.entryType)
        writer.name("openingVideoUrl")
        stringAdapter.toJson(writer, entry.openingVideoUrl)
        writer.name("entryEmotionDisplayed")
        booleanAdapter.toJson(writer, entry.hintEmotionDisplay)
        writer.name("emotion")
        nullableStringAdapter.toJson(writer, entry.emotion)
        writer.name("tikuPrefix")
        nullableStringAdapter.toJson(writer, entry.tikuPrefix)
        writer.name("title")
        nullableStringAdapter.toJson(writer, entry.subjectTitle)
        writer.name("entryRequestJson")
        stringAdapter.toJson(writer, entry.entryRequestJson)
        writer.endObject()
    }
}
