/*
 * Converts DailyCommentEpisode to and from a JSON object with 45 named keys, using Moshi.
 * Construction resolves one child adapter per value type from the given Moshi and keeps them in
 * fields that both directions share. fromJson walks the object, matches each key to its index in
 * the options table, decodes the value with the matching child adapter, and clears that field's
 * bit in one of two masks. When every field was seen it calls the full constructor directly.
 * Otherwise it calls Kotlin's default-arguments constructor, found by reflection and cached.
 * toJson writes every key in the same order as the table.
 */
package com.vallenix.android.ke.comment.episode.jpbdaily

import com.vallenix.android.business.ke.data.BookNote
import com.vallenix.android.business.ke.data.EpisodeStat
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.business.ke.data.LiveConfig
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.data.EpisodeComment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many
 * parses. The Moshi passed in is used only while the fields below are initialised, to resolve the
 * child adapters.
 */
class DailyCommentEpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyCommentEpisode>() {

    /**
     * Key order here is the contract for fromJson: selectName returns the index into this list, so
     * index 0 is myComment and 44 is kePrefixName, and each when branch and mask bit is tied to
     * that position. Inserting a key in the middle shifts every later index, and the when
     * branches, both masks and the constructor argument order must be shifted to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("myComment",
        "id", "type", "kePrefix", "bizType", "bizId", "title", "name", "startTime",
        "endTime", "keynoteId", "materialId", "teacher", "episodeStat", "episodeWatch",
        "teachChannel", "duration", "playStatus", "mediaType", "replayDataVersion",
        "offlineSize", "saveModeOfflineSize", "realMediaSizes", "contentId", "hasVideo",
        "hasPermission", "liveConfig", "supportLive", "supportReplay", "hasAudition",
        "canFavorite", "enablePadPencil", "hasEpisodeNote", "noteMaterialId", "hasEpisodeCards",
        "showSalePosition", "salePositionId", "needSignIn", "bookNote", "lockedForShouna",
        "hasBackgroundVideo", "backgroundVideoUrl", "imageMaterialFileId", "hasReserved",
        "kePrefixName")

    /**
     * The third argument to each lookup only labels it. Each adapter is reused for every field of
     * the same type, so intAdapter decodes type, bizType, duration and the other Int fields alike.
     */
    private val nullableEpisodeCommentAdapter: JsonAdapter<EpisodeComment?> =
        moshi.adapter(EpisodeComment::class.java, emptySet(), "myComment")

    /**
     * Resolved from the primitive long class, as are the Int, Float and Boolean adapters below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kePrefix")

    /**
     * Kept apart from nullableStringAdapter because bizId is a non-null String; if this adapter
     * yields null, bizId keeps its initial value from fromJson and its mask bit stays set.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "bizId")

    private val nullableTeacherAdapter: JsonAdapter<Teacher?> =
        moshi.adapter(Teacher::class.java, emptySet(), "teacher")

    private val nullableEpisodeStatAdapter: JsonAdapter<EpisodeStat?> =
        moshi.adapter(EpisodeStat::class.java, emptySet(), "episodeStat")

    private val nullableEpisodeWatchAdapter: JsonAdapter<EpisodeWatch?> =
        moshi.adapter(EpisodeWatch::class.java, emptySet(), "episodeWatch")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "offlineSize")

    /**
     * Built from a parameterized Map type with boxed Integer keys and Long values, because generic
     * type arguments cannot be primitive.
     */
    private val nullableMapOfIntLongAdapter: JsonAdapter<Map<Int, Long>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
            Long::class.javaObjectType), emptySet(), "realMediaSizes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasVideo")

    private val nullableLiveConfigAdapter: JsonAdapter<LiveConfig?> =
        moshi.adapter(LiveConfig::class.java, emptySet(), "liveConfig")

    private val nullableBookNoteAdapter: JsonAdapter<BookNote?> =
        moshi.adapter(BookNote::class.java, emptySet(), "bookNote")

    @Volatile
    private var constructorRef: Constructor<DailyCommentEpisode>? = null

    /**
     * The builder capacity of 41 matches the length of the result,
     * GeneratedJsonAdapter(DailyCommentEpisode): 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DailyCommentEpisode").append(')')
    }

    /**
     * Reads one JSON object and always returns a non-null DailyCommentEpisode. A top-level JSON
     * null fails in beginObject, so callers that need null must wrap this adapter with nullSafe().
     */
    override fun fromJson(reader: JsonReader): DailyCommentEpisode {
        // mask1 tracks the first 32 fields, mask0 the remaining ones; a null for a
        // non-null field keeps its default and leaves the bit set
        var mask0 = -1
        // Both masks start at -1, with all bits set. Example: an object holding only id and
        // hasEpisodeNote clears bit 1 of mask1 and bit 0 of mask0, giving mask1 = 0xFFFFFFFD and
        // mask0 = 0xFFFFFFFE. Neither matches the fast-path test, so the other 43 fields take
        // their constructor defaults.
        var mask1 = -1
        // Each local starts at the zero value of its type. For absent fields these values are
        // still passed to the constructor, where the set mask bit makes it ignore them and apply
        // its own default.
        var myComment: EpisodeComment? = null
        var id = 0L
        var type = 0
        var kePrefix: String? = null
        var bizType = 0
        var bizId: String = ""
        var title: String? = null
        var name: String? = null
        var startTime = 0L
        var endTime = 0L
        var keynoteId = 0
        var materialId: String? = null
        var teacher: Teacher? = null
        var episodeStat: EpisodeStat? = null
        var episodeWatch: EpisodeWatch? = null
        var teachChannel = 0
        var duration = 0
        var playStatus = 0
        var mediaType = 0
        var replayDataVersion = 0
        var offlineSize = 0f
        var saveModeOfflineSize = 0f
        var realMediaSizes: Map<Int, Long>? = null
        var contentId = 0
        var hasVideo = false
        var hasPermission = false
        var liveConfig: LiveConfig? = null
        var supportLive = false
        var supportReplay = false
        var hasAudition = false
        var canFavorite = false
        var enablePadPencil = false
        var hasEpisodeNote = false
        var noteMaterialId: String? = null
        var hasEpisodeCards = false
        var showSalePosition = false
        var salePositionId = 0
        var needSignIn = false
        var bookNote: BookNote? = null
        var lockedForShouna = false
        var hasBackgroundVideo = false
        var backgroundVideoUrl: String? = null
        var imageMaterialFileId = 0L
        var hasReserved = false
        var kePrefixName: String? = null
        // Unknown keys are tolerated. Duplicate keys are also accepted: each branch just assigns,
        // so the later value overwrites the earlier one.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prebuilt options and returns its index,
            // or -1 when the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value must be consumed so the reader stays aligned on the next
                    // key; skipping only the name would leave the value where selectName expects a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Nullable fields clear their bit even when the JSON value is null, so an
                    // explicit null reaches the constructor instead of its default.
                    myComment = nullableEpisodeCommentAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // When the adapter yields null, continue jumps to the next key before the bit
                    // is cleared, so the field counts as absent.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    type = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    bizType = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    bizId = stringAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    startTime = longAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    endTime = longAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    keynoteId = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    teacher = nullableTeacherAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    episodeStat = nullableEpisodeStatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    episodeWatch = nullableEpisodeWatchAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    teachChannel = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    duration = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    playStatus = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    mediaType = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    replayDataVersion = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    offlineSize = floatAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    saveModeOfflineSize = floatAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    realMediaSizes = nullableMapOfIntLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    contentId = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    hasVideo = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    hasPermission = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    liveConfig = nullableLiveConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    supportLive = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    supportReplay = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    hasAudition = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    canFavorite = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    enablePadPencil = booleanAdapter.fromJson(reader) ?: continue
                    // Bit 31 is the sign bit, so this mask already fits in an Int without toInt().
                    // It is the last bit mask1 uses.
                    mask1 = mask1 and 0x7FFFFFFF
                }
                32 -> {
                    hasEpisodeNote = booleanAdapter.fromJson(reader) ?: continue
                    // Field index 32 restarts at bit 0 of mask0: field n in this range uses bit n
                    // - 32.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                33 -> {
                    noteMaterialId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                34 -> {
                    hasEpisodeCards = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                35 -> {
                    showSalePosition = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                36 -> {
                    salePositionId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                37 -> {
                    needSignIn = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                38 -> {
                    bookNote = nullableBookNoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                39 -> {
                    lockedForShouna = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                40 -> {
                    hasBackgroundVideo = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                41 -> {
                    backgroundVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                42 -> {
                    imageMaterialFileId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                43 -> {
                    hasReserved = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                44 -> {
                    kePrefixName = nullableStringAdapter.fromJson(reader)
                    // Bit 12 is the last bit used. Bits 13 to 31 of mask0 are never cleared, which
                    // is why the fast-path test compares mask0 with 0xFFFFE000 rather than 0.
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // True only when all 45 keys were present and no non-null field was skipped for a null
        // value. Then every argument carries a real value and no reflection is needed.
        if (mask0 == 0xFFFFE000.toInt() && mask1 == 0) {
            return DailyCommentEpisode(
                myComment,
                id,
                type,
                kePrefix,
                bizType,
                bizId,
                title,
                name,
                startTime,
                endTime,
                keynoteId,
                materialId,
                teacher,
                episodeStat,
                episodeWatch,
                teachChannel,
                duration,
                playStatus,
                mediaType,
                replayDataVersion,
                offlineSize,
                saveModeOfflineSize,
                realMediaSizes,
                contentId,
                hasVideo,
                hasPermission,
                liveConfig,
                supportLive,
                supportReplay,
                hasAudition,
                canFavorite,
                enablePadPencil,
                hasEpisodeNote,
                noteMaterialId,
                hasEpisodeCards,
                showSalePosition,
                salePositionId,
                needSignIn,
                bookNote,
                lockedForShouna,
                hasBackgroundVideo,
                backgroundVideoUrl,
                imageMaterialFileId,
                hasReserved,
                kePrefixName
            )
        } else {
            // The parameter list mirrors the 45 properties in options order, followed by two Int
            // bitmask parameters and the DefaultConstructorMarker that Kotlin adds to a
            // constructor with default arguments. The generic Map erases to Map::class.java, and
            // non-null primitives use javaPrimitiveType. Any change to DailyCommentEpisode's
            // constructor signature must be repeated here, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<DailyCommentEpisode> = this.constructorRef
                    ?: DailyCommentEpisode::class.java.getDeclaredConstructor(EpisodeComment::class.java,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java,
                        String::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Teacher::class.java,
                        EpisodeStat::class.java, EpisodeWatch::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType, Map::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, LiveConfig::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, BookNote::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
            // mask1 goes before mask0 because the first bitmask parameter covers constructor
            // parameters 0 to 31. A set bit makes the constructor substitute its default for that
            // argument. The marker argument is passed as null.
            return localConstructor.newInstance(
                myComment,
                id,
                type,
                kePrefix,
                bizType,
                bizId,
                title,
                name,
                startTime,
                endTime,
                keynoteId,
                materialId,
                teacher,
                episodeStat,
                episodeWatch,
                teachChannel,
                duration,
                playStatus,
                mediaType,
                replayDataVersion,
                offlineSize,
                saveModeOfflineSize,
                realMediaSizes,
                contentId,
                hasVideo,
                hasPermission,
                liveConfig,
                supportLive,
                supportReplay,
                hasAudition,
                canFavorite,
                enablePadPencil,
                hasEpisodeNote,
                noteMaterialId,
                hasEpisodeCards,
                showSalePosition,
                salePositionId,
                needSignIn,
                bookNote,
                lockedForShouna,
                hasBackgroundVideo,
                backgroundVideoUrl,
                imageMaterialFileId,
                hasReserved,
                kePrefixName,
                mask1,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all 45 keys in options order, each through the same adapter fromJson uses for it. If
     * the writer does not serialize nulls, a null nullable value is dropped together with its key.
     * Reading that output back leaves those bits set, so the constructor defaults apply instead of
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: DailyCommentEpisode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Key order in the output does not affect fromJson, which matches keys by name rather than
        // position.
        writer.name("myComment")
        nullableEpisodeCommentAdapter.toJson(writer, value_.myComment)

        writer.name("id")
        // Non-null primitive fields are always written, so zero and false values still appear in
        // the output.
        longAdapter.toJson(writer, value_.id)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("kePrefix")
        nullableStringAdapter.toJson(writer, value_.kePrefix)

        writer.name("bizType")
        intAdapter.toJson(writer, value_.bizType)

        writer.name("bizId")
        stringAdapter.toJson(writer, value_.bizId)

        writer.name("title")
        // The title key is filled from titleString, not from a property named title. Whatever
        // titleString returns is written, and fromJson feeds it back in as the title constructor
        // argument.
        nullableStringAdapter.toJson(writer, value_.titleString)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)

        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)

        writer.name("keynoteId")
        intAdapter.toJson(writer, value_.keynoteId)

        writer.name("materialId")
        nullableStringAdapter.toJson(writer, value_.materialId)

        writer.name("teacher")
        nullableTeacherAdapter.toJson(writer, value_.teacher)

        writer.name("episodeStat")
        nullableEpisodeStatAdapter.toJson(writer, value_.episodeStat)

        writer.name("episodeWatch")
        nullableEpisodeWatchAdapter.toJson(writer, value_.episodeWatch)

        writer.name("teachChannel")
        intAdapter.toJson(writer, value_.teachChannel)

        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)

        writer.name("playStatus")
        intAdapter.toJson(writer, value_.playStatus)

        writer.name("mediaType")
        intAdapter.toJson(writer, value_.mediaType)

        writer.name("replayDataVersion")
        intAdapter.toJson(writer, value_.replayDataVersion)

        writer.name("offlineSize")
        floatAdapter.toJson(writer, value_.offlineSize)

        writer.name("saveModeOfflineSize")
        floatAdapter.toJson(writer, value_.saveModeOfflineSize)

        writer.name("realMediaSizes")
        // A non-null map is written as a JSON object, so its Int keys become string names.
        nullableMapOfIntLongAdapter.toJson(writer, value_.realMediaSizes)

        writer.name("contentId")
        intAdapter.toJson(writer, value_.contentId)

        writer.name("hasVideo")
        booleanAdapter.toJson(writer, value_.hasVideo)

        writer.name("hasPermission")
        booleanAdapter.toJson(writer, value_.hasPermission)

        writer.name("liveConfig")
        nullableLiveConfigAdapter.toJson(writer, value_.liveConfig)

        writer.name("supportLive")
        booleanAdapter.toJson(writer, value_.supportLive)

        writer.name("supportReplay")
        booleanAdapter.toJson(writer, value_.supportReplay)

        writer.name("hasAudition")
        booleanAdapter.toJson(writer, value_.hasAudition)

        writer.name("canFavorite")
        booleanAdapter.toJson(writer, value_.canFavorite)

        writer.name("enablePadPencil")
        booleanAdapter.toJson(writer, value_.enablePadPencil)

        writer.name("hasEpisodeNote")
        booleanAdapter.toJson(writer, value_.hasEpisodeNote)

        writer.name("noteMaterialId")
        nullableStringAdapter.toJson(writer, value_.noteMaterialId)

        writer.name("hasEpisodeCards")
        booleanAdapter.toJson(writer, value_.hasEpisodeCards)

        writer.name("showSalePosition")
        booleanAdapter.toJson(writer, value_.showSalePosition)

        writer.name("salePositionId")
        intAdapter.toJson(writer, value_.salePositionId)

        writer.name("needSignIn")
        booleanAdapter.toJson(writer, value_.needSignIn)

        writer.name("bookNote")
        nullableBookNoteAdapter.toJson(writer, value_.bookNote)

        writer.name("lockedForShouna")
        booleanAdapter.toJson(writer, value_.lockedForShouna)

        writer.name("hasBackgroundVideo")
        // The hasBackgroundVideo key is written from isHasBackgroundVideo, while fromJson passes
        // the value read under that key into the constructor's hasBackgroundVideo position.
        booleanAdapter.toJson(writer, value_.isHasBackgroundVideo)

        writer.name("backgroundVideoUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundVideoUrl)

        writer.name("imageMaterialFileId")
        longAdapter.toJson(writer, value_.imageMaterialFileId)

        writer.name("hasReserved")
        booleanAdapter.toJson(writer, value_.hasReserved)

        writer.name("kePrefixName")
        nullableStringAdapter.toJson(writer, value_.kePrefixName)

        writer.endObject()
    }
}
