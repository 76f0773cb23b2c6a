/*
 * Converts Episode objects to and from JSON objects through Moshi, delegating each field's value
 * to a per-type adapter obtained once from the Moshi instance. The options table fixes one index
 * per JSON name, and that index selects both the branch in fromJson and the bit cleared in the two
 * presence masks. When every field has been read, fromJson calls the Episode constructor directly.
 * Otherwise it passes the masks to Kotlin's synthetic default-argument constructor, found by
 * reflection and cached, so missing fields take Episode's own defaults. toJson writes the same
 * names in the same order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The adapters below are resolved once, when the adapter is constructed, and are reused by every
 * fromJson and toJson call, so building this adapter is the only point that asks Moshi for
 * delegates.
 */
@Suppress("unused")
class EpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<Episode>() {
    /**
     * Position in this list is the contract for fromJson. selectName returns the index of the
     * matched name, the when branch with that number handles it, and the same number picks the
     * mask bit. Indices 0 to 31 use mask0 and indices 32 to 53 use mask1. Inserting, removing or
     * reordering a name shifts every later branch and bit, so all three must change together.
     */
    private val options = JsonReader.Options.of("id", "type", "kePrefix", "bizType",
        "bizId", "title", "name", "startTime",
        "endTime", "keynoteId", "materialId", "teacher",
        "episodeStat", "episodeWatch", "teachChannel", "duration",
        "playStatus", "mediaType", "replayDataVersion", "offlineSize",
        "saveModeOfflineSize", "realMediaSizes", "contentId", "hasVideo",
        "hasPermission", "liveConfig", "supportLive", "supportReplay",
        "hasAudition", "canFavorite", "enablePadPencil", "hasEpisodeNote",
        "noteMaterialId", "hasEpisodeCards", "showSalePosition",
        "salePositionId", "needSignIn", "bookNote", "lockedForShouna",
        "hasBackgroundVideo", "backgroundVideoUrl", "imageMaterialFileId",
        "hasReserved", "kePrefixName", "feedId", "displayExercise",
        "supportLuckyBag", "livePkConfig", "supportAiCatalog", "coverUrl",
        "supportTextbookExercise", "supportHomeworkExercise", "materials",
        "supportPreClassTutor")

    /**
     * Each delegate is shared by every field of that type: intAdapter, for example, serves type,
     * bizType, keynoteId, duration and the other Int fields. The trailing string only names the
     * field the lookup was made for; it does not restrict the adapter to that field.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "type")

    /**
     * Both this and stringAdapter are requested for String::class.java. They differ only in
     * declared nullability: this one's results are stored even when null, while stringAdapter's
     * results pass through ?.let before they are stored.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "kePrefix")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "bizId")

    private val nullableTeacherAdapter = moshi.adapter<Teacher?>(
        Teacher::class.java, emptySet(), "teacher")

    private val nullableEpisodeStatAdapter = moshi.adapter<EpisodeStat?>(
        EpisodeStat::class.java, emptySet(), "episodeStat")

    private val nullableEpisodeWatchAdapter = moshi.adapter<EpisodeWatch?>(
        EpisodeWatch::class.java, emptySet(), "episodeWatch")

    private val floatAdapter = moshi.adapter<Float>(
        Float::class.javaPrimitiveType!!, emptySet(), "offlineSize")

    /**
     * The key and value types are built with Types.newParameterizedType so Moshi can convert each
     * JSON member to Int keys and Long values. A plain Map class would carry no element types.
     */
    private val nullableMapOfIntLongAdapter = moshi.adapter<Map<Int, Long>?>(
        Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Long::class.javaObjectType),
        emptySet(), "realMediaSizes")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "hasVideo")

    private val nullableLiveConfigAdapter = moshi.adapter<LiveConfig?>(
        LiveConfig::class.java, emptySet(), "liveConfig")

    private val nullableBookNoteAdapter = moshi.adapter<BookNote?>(
        BookNote::class.java, emptySet(), "bookNote")

    private val nullableLivePkConfigAdapter = moshi.adapter<LivePkConfig?>(
        LivePkConfig::class.java, emptySet(), "livePkConfig")

    /**
     * The element type EpisodeMaterial is supplied the same way, so each array entry is decoded
     * with Moshi's adapter for EpisodeMaterial.
     */
    private val nullableListOfEpisodeMaterialAdapter = moshi.adapter<List<EpisodeMaterial>?>(
        Types.newParameterizedType(List::class.java, EpisodeMaterial::class.java),
        emptySet(), "materials")

    @Volatile
    private var constructorRef: Constructor<Episode>? = null

    /**
     * The capacity 29 equals the exact output length: "GeneratedJsonAdapter(" has 21 characters,
     * "Episode" has 7 and ")" has 1.
     */
    override fun toString(): String =
        StringBuilder(29).append("GeneratedJsonAdapter(").append("Episode").append(')').toString()

    /**
     * Reads one JSON object and builds an Episode from it. Each field starts at a placeholder, and
     * a field is overwritten and marked as read only when its name appears. Whether the
     * placeholder or the constructor default ends up in the Episode depends on the masks. Names
     * that are not in options are consumed and ignored. If a name occurs twice, the later value
     * wins; its bit is already clear, so clearing it again changes nothing.
     */
    override fun fromJson(reader: JsonReader): Episode {
        // These initial values only fill argument slots. On the reflective path, a field whose bit
        // is still set is replaced by Episode's own default, so these zeros, falses and nulls
        // reach the object only on the direct path, where every bit has been cleared.
        var id: kotlin.Long = 0L
        var type: kotlin.Int = 0
        var kePrefix: String? = null
        var bizType: kotlin.Int = 0
        var bizId: String = ""
        var titleString: String? = null
        var name: String? = null
        var startTime: kotlin.Long = 0L
        var endTime: kotlin.Long = 0L
        var keynoteId: kotlin.Int = 0
        var materialId: String? = null
        var teacher: Teacher? = null
        var episodeStat: EpisodeStat? = null
        var episodeWatch: EpisodeWatch? = null
        var teachChannel: kotlin.Int = 0
        var duration: kotlin.Int = 0
        var playStatus: kotlin.Int = 0
        var mediaType: kotlin.Int = 0
        var replayDataVersion: kotlin.Int = 0
        var offlineSize: kotlin.Float = 0f
        var saveModeOfflineSize: kotlin.Float = 0f
        var realMediaSizes: Map<Int, Long>? = null
        var contentId: kotlin.Int = 0
        var hasVideo: kotlin.Boolean = false
        var hasPermission: kotlin.Boolean = false
        var liveConfig: LiveConfig? = null
        var supportLive: kotlin.Boolean = false
        var supportReplay: kotlin.Boolean = false
        var canAudition: kotlin.Boolean = false
        var canFavorite: kotlin.Boolean = false
        var enablePadPencil: kotlin.Boolean = false
        var hasEpisodeNote: kotlin.Boolean = false
        var noteMaterialId: String? = null
        var hasEpisodeCards: kotlin.Boolean = false
        var showSalePosition: kotlin.Boolean = false
        var salePositionId: kotlin.Int = 0
        var needSignIn: kotlin.Boolean = false
        var bookNote: BookNote? = null
        var lockedForShouna: kotlin.Boolean = false
        var hasBackgroundVideo: kotlin.Boolean = false
        var backgroundVideoUrl: String? = null
        var imageMaterialFileId: kotlin.Long = 0L
        var hasReserved: kotlin.Boolean = false
        var kePrefixName: String? = null
        var feedId: String? = null
        var displayExercise: kotlin.Boolean = false
        var supportLuckyBag: kotlin.Boolean = false
        var livePkConfig: LivePkConfig? = null
        var supportAiCatalog: kotlin.Boolean = false
        var coverUrl: String? = null
        var supportTextbookExercise: kotlin.Boolean = false
        var supportHomeworkExercise: kotlin.Boolean = false
        var materials: List<EpisodeMaterial>? = null
        var supportPreClassTutor: kotlin.Boolean = false
        // A cleared bit marks a field read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        // Only bits 0 to 21 of mask1 belong to fields, for the 22 names at indices 32 through 53.
        // Bits 22 to 31 stay set for the whole parse.
        var mask1 = -1

        // beginObject must come before the loop, and endObject after it, so that a value that is
        // not a JSON object fails here rather than in a field adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against the prepared options. It returns that
            // name's index, or -1 when the name is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its value must be consumed, whatever the value's
                    // shape, so that the next loop pass starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The value is stored, and its bit cleared, only when the delegate returns a
                    // non-null value. A null result leaves the placeholder and a set bit, so this
                    // field falls back to Episode's default.
                    longAdapter.fromJson(reader)?.let {
                        id = it
                        // Bit n of mask0 belongs to index n, so index 0 clears bit 0 (0xFFFFFFFE).
                        // For example, after only "id" and "title" (index 5) have been read, mask0
                        // is 0xFFFFFFDE.
                        mask0 = mask0 and 0xFFFFFFFE.toInt()
                    }
                }

                1 -> {
                    intAdapter.fromJson(reader)?.let {
                        type = it
                        mask0 = mask0 and 0xFFFFFFFD.toInt()
                    }
                }

                2 -> {
                    // Nullable fields store whatever the delegate returns, null included, and
                    // clear the bit unconditionally. An explicit JSON null therefore counts as
                    // present and overrides any non-null default in Episode.
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    intAdapter.fromJson(reader)?.let {
                        bizType = it
                        mask0 = mask0 and 0xFFFFFFF7.toInt()
                    }
                }

                4 -> {
                    // Although bizId is non-null, its delegate result is still passed through
                    // ?.let. A null result leaves the "" placeholder and bit 4 set, so Episode's
                    // default applies.
                    stringAdapter.fromJson(reader)?.let {
                        bizId = it
                        mask0 = mask0 and 0xFFFFFFEF.toInt()
                    }
                }

                5 -> {
                    // The JSON name "title" feeds titleString. The same pairing is used by the
                    // constructor calls below and by toJson.
                    titleString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    longAdapter.fromJson(reader)?.let {
                        startTime = it
                        mask0 = mask0 and 0xFFFFFF7F.toInt()
                    }
                }

                8 -> {
                    longAdapter.fromJson(reader)?.let {
                        endTime = it
                        mask0 = mask0 and 0xFFFFFEFF.toInt()
                    }
                }

                9 -> {
                    intAdapter.fromJson(reader)?.let {
                        keynoteId = it
                        mask0 = mask0 and 0xFFFFFDFF.toInt()
                    }
                }

                10 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    teacher = nullableTeacherAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    episodeStat = nullableEpisodeStatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    episodeWatch = nullableEpisodeWatchAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    intAdapter.fromJson(reader)?.let {
                        teachChannel = it
                        mask0 = mask0 and 0xFFFFBFFF.toInt()
                    }
                }

                15 -> {
                    intAdapter.fromJson(reader)?.let {
                        duration = it
                        mask0 = mask0 and 0xFFFF7FFF.toInt()
                    }
                }

                16 -> {
                    intAdapter.fromJson(reader)?.let {
                        playStatus = it
                        mask0 = mask0 and 0xFFFEFFFF.toInt()
                    }
                }

                17 -> {
                    intAdapter.fromJson(reader)?.let {
                        mediaType = it
                        mask0 = mask0 and 0xFFFDFFFF.toInt()
                    }
                }

                18 -> {
                    intAdapter.fromJson(reader)?.let {
                        replayDataVersion = it
                        mask0 = mask0 and 0xFFFBFFFF.toInt()
                    }
                }

                19 -> {
                    floatAdapter.fromJson(reader)?.let {
                        offlineSize = it
                        mask0 = mask0 and 0xFFF7FFFF.toInt()
                    }
                }

                20 -> {
                    floatAdapter.fromJson(reader)?.let {
                        saveModeOfflineSize = it
                        mask0 = mask0 and 0xFFEFFFFF.toInt()
                    }
                }

                21 -> {
                    // The whole map is replaced, or set to null, by one read. Entries are not
                    // merged across duplicate keys.
                    realMediaSizes = nullableMapOfIntLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    intAdapter.fromJson(reader)?.let {
                        contentId = it
                        mask0 = mask0 and 0xFFBFFFFF.toInt()
                    }
                }

                23 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasVideo = it
                        mask0 = mask0 and 0xFF7FFFFF.toInt()
                    }
                }

                24 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasPermission = it
                        mask0 = mask0 and 0xFEFFFFFF.toInt()
                    }
                }

                25 -> {
                    liveConfig = nullableLiveConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }

                26 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        supportLive = it
                        mask0 = mask0 and 0xFBFFFFFF.toInt()
                    }
                }

                27 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        supportReplay = it
                        mask0 = mask0 and 0xF7FFFFFF.toInt()
                    }
                }

                28 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        // The JSON name "hasAudition" is stored in canAudition, which is passed as
                        // that constructor position. toJson reads value_.hasAudition for the same
                        // name.
                        canAudition = it
                        mask0 = mask0 and 0xEFFFFFFF.toInt()
                    }
                }

                29 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        canFavorite = it
                        mask0 = mask0 and 0xDFFFFFFF.toInt()
                    }
                }

                30 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        enablePadPencil = it
                        mask0 = mask0 and 0xBFFFFFFF.toInt()
                    }
                }

                31 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasEpisodeNote = it
                        // Index 31 uses the sign bit. Once all 32 fields at indices 0 to 31 have
                        // been read, mask0 is 0, and that is what the completeness check compares
                        // it with.
                        mask0 = mask0 and 0x7FFFFFFF.toInt()
                    }
                }

                32 -> {
                    noteMaterialId = nullableStringAdapter.fromJson(reader)
                    // From index 32 on, the bit number is index minus 32, so noteMaterialId clears
                    // bit 0 of mask1.
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }

                33 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasEpisodeCards = it
                        mask1 = mask1 and 0xFFFFFFFD.toInt()
                    }
                }

                34 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        showSalePosition = it
                        mask1 = mask1 and 0xFFFFFFFB.toInt()
                    }
                }

                35 -> {
                    intAdapter.fromJson(reader)?.let {
                        salePositionId = it
                        mask1 = mask1 and 0xFFFFFFF7.toInt()
                    }
                }

                36 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        needSignIn = it
                        mask1 = mask1 and 0xFFFFFFEF.toInt()
                    }
                }

                37 -> {
                    bookNote = nullableBookNoteAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }

                38 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        lockedForShouna = it
                        mask1 = mask1 and 0xFFFFFFBF.toInt()
                    }
                }

                39 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasBackgroundVideo = it
                        mask1 = mask1 and 0xFFFFFF7F.toInt()
                    }
                }

                40 -> {
                    backgroundVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFEFF.toInt()
                }

                41 -> {
                    longAdapter.fromJson(reader)?.let {
                        imageMaterialFileId = it
                        mask1 = mask1 and 0xFFFFFDFF.toInt()
                    }
                }

                42 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        hasReserved = it
                        mask1 = mask1 and 0xFFFFFBFF.toInt()
                    }
                }

                43 -> {
                    kePrefixName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFF7FF.toInt()
                }

                44 -> {
                    feedId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFEFFF.toInt()
                }

                45 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        displayExercise = it
                        mask1 = mask1 and 0xFFFFDFFF.toInt()
                    }
                }

                46 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        supportLuckyBag = it
                        mask1 = mask1 and 0xFFFFBFFF.toInt()
                    }
                }

                47 -> {
                    livePkConfig = nullableLivePkConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFF7FFF.toInt()
                }

                48 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        supportAiCatalog = it
                        mask1 = mask1 and 0xFFFEFFFF.toInt()
                    }
                }

                49 -> {
                    coverUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFDFFFF.toInt()
                }

                50 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        supportTextbookExercise = it
                        mask1 = mask1 and 0xFFFBFFFF.toInt()
                    }
                }

                51 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        supportHomeworkExercise = it
                        mask1 = mask1 and 0xFFF7FFFF.toInt()
                    }
                }

                52 -> {
                    materials = nullableListOfEpisodeMaterialAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFEFFFFF.toInt()
                }

                53 -> {
                    booleanAdapter.fromJson(reader)?.let {
                        supportPreClassTutor = it
                        // Index 53 is bit 21, the highest field bit. With bits 0 to 21 all cleared
                        // and bits 22 to 31 untouched, mask1 equals 0xFFC00000.
                        mask1 = mask1 and 0xFFDFFFFF.toInt()
                    }
                }
            }
        }
        reader.endObject()
        // Both masks reach their target values only when all 54 names were read with a stored
        // value. For example, a missing "materials" leaves bit 20 of mask1 set, which gives
        // 0xFFD00000 and sends the call down the reflective path.
        if (mask0 == 0 && mask1 == 0xFFC00000.toInt()) {
            // Every argument came from the JSON, so the plain constructor is called without
            // reflection or masks. The argument order must match Episode's primary constructor.
            return Episode(id, type, kePrefix, bizType, bizId, titleString, name,
                startTime, endTime, keynoteId, materialId, teacher, episodeStat,
                episodeWatch, teachChannel, duration, playStatus, mediaType,
                replayDataVersion, offlineSize, saveModeOfflineSize, realMediaSizes,
                contentId, hasVideo, hasPermission, liveConfig, supportLive,
                supportReplay, canAudition, canFavorite, enablePadPencil,
                hasEpisodeNote, noteMaterialId, hasEpisodeCards, showSalePosition,
                salePositionId, needSignIn, bookNote, lockedForShouna,
                hasBackgroundVideo, backgroundVideoUrl, imageMaterialFileId,
                hasReserved, kePrefixName, feedId, displayExercise, supportLuckyBag, livePkConfig,
                supportAiCatalog, coverUrl, supportTextbookExercise, supportHomeworkExercise, materials, supportPreClassTutor)
        } else {
            // The parameter types are listed in the primary constructor's order, followed by two
            // Int mask slots and the DefaultConstructorMarker, which is the shape Kotlin gives the
            // synthetic constructor behind default arguments. Map and List appear as raw classes
            // because reflection sees erased types. Any change to Episode's parameter list must be
            // mirrored here and in both argument lists.
            val localConstructor = this.constructorRef ?:
                Episode::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Teacher::class.java,
                    EpisodeStat::class.java, EpisodeWatch::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                    Map::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, LiveConfig::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, BookNote::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, LivePkConfig::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The synthetic constructor uses mask0 and mask1 to choose, per parameter, between the
            // passed value and Episode's default: a set bit selects the default. The final null
            // fills the marker slot. Exceptions thrown inside Episode's initialisation surface
            // here wrapped by reflection.
            return localConstructor.newInstance(id, type, kePrefix, bizType, bizId, titleString, name,
                startTime, endTime, keynoteId, materialId, teacher, episodeStat,
                episodeWatch, teachChannel, duration, playStatus, mediaType,
                replayDataVersion, offlineSize, saveModeOfflineSize, realMediaSizes,
                contentId, hasVideo, hasPermission, liveConfig, supportLive,
                supportReplay, canAudition, canFavorite, enablePadPencil,
                hasEpisodeNote, noteMaterialId, hasEpisodeCards, showSalePosition,
                salePositionId, needSignIn, bookNote, lockedForShouna,
                hasBackgroundVideo, backgroundVideoUrl, imageMaterialFileId,
                hasReserved, kePrefixName, feedId, displayExercise, supportLuckyBag, livePkConfig,
                supportAiCatalog, coverUrl, supportTextbookExercise, supportHomeworkExercise, materials, supportPreClassTutor, mask0, mask1, null)
        }
    }

    /**
     * Writes every Episode field as one JSON object, using the same delegates and names as
     * fromJson, so output from this method can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Episode?) {
        // A null Episode is rejected outright rather than written as JSON null; callers that need
        // nulls wrap this adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the options order, and all 54 are always emitted. Whether null
        // values from the nullable delegates appear as JSON null or are left out depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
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
        // The written name "hasAudition" is read back in fromJson at index 28 into the canAudition
        // argument.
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
        booleanAdapter.toJson(writer, value_.hasBackgroundVideo)
        writer.name("backgroundVideoUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundVideoUrl)
        writer.name("imageMaterialFileId")
        longAdapter.toJson(writer, value_.imageMaterialFileId)
        writer.name("hasReserved")
        booleanAdapter.toJson(writer, value_.hasReserved)
        writer.name("kePrefixName")
        nullableStringAdapter.toJson(writer, value_.kePrefixName)
        writer.name("feedId")
        nullableStringAdapter.toJson(writer, value_.feedId)
        writer.name("displayExercise")
        booleanAdapter.toJson(writer, value_.displayExercise)
        writer.name("supportLuckyBag")
        booleanAdapter.toJson(writer, value_.supportLuckyBag)
        writer.name("livePkConfig")
        nullableLivePkConfigAdapter.toJson(writer, value_.livePkConfig)
        writer.name("supportAiCatalog")
        booleanAdapter.toJson(writer, value_.supportAiCatalog)
        writer.name("coverUrl")
        nullableStringAdapter.toJson(writer, value_.coverUrl)
        writer.name("supportTextbookExercise")
        booleanAdapter.toJson(writer, value_.supportTextbookExercise)
        writer.name("supportHomeworkExercise")
        booleanAdapter.toJson(writer, value_.supportHomeworkExercise)
        writer.name("materials")
        nullableListOfEpisodeMaterialAdapter.toJson(writer, value_.materials)
        writer.name("supportPreClassTutor")
        booleanAdapter.toJson(writer, value_.supportPreClassTutor)
        // endObject closes the object opened by beginObject. The writer requires this pairing for
        // the output to be a complete JSON value.
        writer.endObject()
    }
}
