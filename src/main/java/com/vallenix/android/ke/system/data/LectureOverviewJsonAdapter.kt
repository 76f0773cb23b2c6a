/*
 * Converts LectureOverview objects to and from JSON objects with Moshi. fromJson matches each name
 * by its index in the options list and hands the value to one of the cached per-type adapters. It
 * also records in mask0 which of title, shortName, group and rankBoard appeared. When all four
 * appeared it calls the primary constructor; otherwise it calls, through reflection, the
 * constructor that also takes the mask and a marker, so the absent ones get the class's defaults.
 * toJson writes every property in the same order as the options list.
 */
package com.vallenix.android.ke.system.data

import com.vallenix.android.ke.data.LectureSummary.EpisodeSetPanel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class LectureOverviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LectureOverview>() {
    /**
     * selectName returns the position of the matched name in this list, or -1. The order here must
     * therefore stay in step with the when branches in fromJson and with the mask bits, which use
     * the same positions: title is at 1, so its bit is 1 shl 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userLectureId", "title",
            "kePrefix", "lectureId", "systemLecture", "partRefund", "shortName", "startTime",
            "endTime", "classHours", "teachChannel", "mainEpisodeSetId", "enableTag",
            "enableLatestPlayableEpisode", "episodeSetPanel", "hasUserLectureExercise",
            "hasWatchStatPanel", "needAgreement", "hasUserFormBeforeOrder",
            "hasUserFormAfterOrder", "hasRedirectInstructorAfterPaid", "displayNote",
            "displayMaterial", "timetableEndTime", "group", "rankBoard")

    /**
     * One adapter per value type is shared by every property of that type, and the name passed
     * here is only the first property it was requested for. For example, longAdapter also reads
     * lectureId, startTime and timetableEndTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "userLectureId")

    /**
     * Used for both title and shortName; a null it yields is stored as is rather than skipped.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "kePrefix")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "systemLecture")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "classHours")

    /**
     * Its property must end up non-null: fromJson rejects a JSON null for it and construction
     * rejects its absence.
     */
    private val episodeSetPanelAdapter: JsonAdapter<EpisodeSetPanel> =
            moshi.adapter<EpisodeSetPanel>(EpisodeSetPanel::class.java, emptySet(),
            "episodeSetPanel")

    private val nullableUserLectureGroupAdapter: JsonAdapter<UserLectureGroup?> =
            moshi.adapter<UserLectureGroup?>(UserLectureGroup::class.java, emptySet(), "group")

    private val nullableRankBoardVOAdapter: JsonAdapter<RankBoardVO?> =
            moshi.adapter<RankBoardVO?>(RankBoardVO::class.java, emptySet(), "rankBoard")

    @Volatile
    private var constructorRef: Constructor<LectureOverview>? = null

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("LectureOverview").append(')') }

    public override fun fromJson(reader: JsonReader): LectureOverview {
        // Each local starts at a placeholder of its type, and for non-null properties that
        // placeholder is what reaches the constructor when the key is absent or its value came
        // back null.
        var userLectureId: Long = 0L
        var title: String? = null
        var kePrefix: String = ""
        var lectureId: Long = 0L
        var systemLecture: Boolean = false
        var partRefund: Boolean = false
        var shortName: String? = null
        var startTime: Long = 0L
        var endTime: Long = 0L
        var classHours: Int = 0
        var teachChannel: Int = 0
        var mainEpisodeSetId: Long = 0L
        var enableTag: Boolean = false
        var enableLatestPlayableEpisode: Boolean = false
        var episodeSetPanel: EpisodeSetPanel? = null
        var hasUserLectureExercise: Boolean = false
        var hasWatchStatPanel: Boolean = false
        var needAgreement: Boolean = false
        var hasUserFormBeforeOrder: Boolean = false
        var hasUserFormAfterOrder: Boolean = false
        var hasRedirectInstructorAfterPaid: Boolean = false
        var displayNote: Boolean = false
        var displayMaterial: Boolean = false
        var timetableEndTime: Long = 0L
        var group: UserLectureGroup? = null
        var rankBoard: RankBoardVO? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, continue moves to the next name without assigning,
                // so a JSON null for kePrefix leaves it as the empty string.
                0 -> userLectureId = longAdapter.fromJson(reader) ?: continue
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd is -1 with only bit 1 (title's position) cleared; an explicit
                    // JSON null still counts as present and is passed as null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> kePrefix = stringAdapter.fromJson(reader) ?: continue
                3 -> lectureId = longAdapter.fromJson(reader) ?: continue
                4 -> systemLecture = booleanAdapter.fromJson(reader) ?: continue
                5 -> partRefund = booleanAdapter.fromJson(reader) ?: continue
                6 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    // The same for shortName at position 6: 0xffffffbf clears bit 6.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> startTime = longAdapter.fromJson(reader) ?: continue
                8 -> endTime = longAdapter.fromJson(reader) ?: continue
                9 -> classHours = intAdapter.fromJson(reader) ?: continue
                10 -> teachChannel = intAdapter.fromJson(reader) ?: continue
                11 -> mainEpisodeSetId = longAdapter.fromJson(reader) ?: continue
                12 -> enableTag = booleanAdapter.fromJson(reader) ?: continue
                13 -> enableLatestPlayableEpisode = booleanAdapter.fromJson(reader) ?: continue
                // A null here falls back to a value read earlier under a duplicate key; if there
                // is none, it fails with unexpectedNull instead of leaving the panel unset.
                14 -> episodeSetPanel = episodeSetPanelAdapter.fromJson(reader) ?: episodeSetPanel
                        ?: throw Util.unexpectedNull("episodeSetPanel", "episodeSetPanel",
                        reader)
                15 -> hasUserLectureExercise = booleanAdapter.fromJson(reader) ?: continue
                16 -> hasWatchStatPanel = booleanAdapter.fromJson(reader) ?: continue
                17 -> needAgreement = booleanAdapter.fromJson(reader) ?: continue
                18 -> hasUserFormBeforeOrder = booleanAdapter.fromJson(reader) ?: continue
                19 -> hasUserFormAfterOrder = booleanAdapter.fromJson(reader) ?: continue
                20 -> hasRedirectInstructorAfterPaid = booleanAdapter.fromJson(reader) ?: continue
                21 -> displayNote = booleanAdapter.fromJson(reader) ?: continue
                22 -> displayMaterial = booleanAdapter.fromJson(reader) ?: continue
                23 -> timetableEndTime = longAdapter.fromJson(reader) ?: continue
                24 -> {
                    group = nullableUserLectureGroupAdapter.fromJson(reader)
                    // group and rankBoard sit at positions 24 and 25, so these masks clear bits 24
                    // and 25.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    rankBoard = nullableRankBoardVOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfcffffbd is -1 with bits 1, 6, 24 and 25 cleared. For example, JSON with title,
        // shortName and rankBoard but no group leaves bit 24 set, giving 0xfdffffbd, so the
        // reflective path below runs.
        if (mask0 == 0xfcffffbd.toInt()) {
            // All defaulted parameters were read, so the primary constructor can be used directly.
            return LectureOverview(
                userLectureId = userLectureId,
                title = title,
                kePrefix = kePrefix,
                lectureId = lectureId,
                systemLecture = systemLecture,
                partRefund = partRefund,
                shortName = shortName,
                startTime = startTime,
                endTime = endTime,
                classHours = classHours,
                teachChannel = teachChannel,
                mainEpisodeSetId = mainEpisodeSetId,
                enableTag = enableTag,
                enableLatestPlayableEpisode = enableLatestPlayableEpisode,
                episodeSetPanel = episodeSetPanel ?: throw Util.missingProperty("episodeSetPanel",
                        "episodeSetPanel", reader),
                hasUserLectureExercise = hasUserLectureExercise,
                hasWatchStatPanel = hasWatchStatPanel,
                needAgreement = needAgreement,
                hasUserFormBeforeOrder = hasUserFormBeforeOrder,
                hasUserFormAfterOrder = hasUserFormAfterOrder,
                hasRedirectInstructorAfterPaid = hasRedirectInstructorAfterPaid,
                displayNote = displayNote,
                displayMaterial = displayMaterial,
                timetableEndTime = timetableEndTime,
                group = group,
                rankBoard = rankBoard
            )
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<LectureOverview> = this.constructorRef
                ?: LectureOverview::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, EpisodeSetPanel::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, UserLectureGroup::class.java,
                RankBoardVO::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the parameter types given to getDeclaredConstructor, ending with
        // mask0 and a null marker. Each set bit at a tracked position tells that constructor to
        // use the parameter's default. The panel is checked here too, so a missing episodeSetPanel
        // throws missingProperty on either path.
        return localConstructor.newInstance(
            userLectureId,
            title,
            kePrefix,
            lectureId,
            systemLecture,
            partRefund,
            shortName,
            startTime,
            endTime,
            classHours,
            teachChannel,
            mainEpisodeSetId,
            enableTag,
            enableLatestPlayableEpisode,
            episodeSetPanel ?: throw Util.missingProperty("episodeSetPanel", "episodeSetPanel",
                    reader),
            hasUserLectureExercise,
            hasWatchStatPanel,
            needAgreement,
            hasUserFormBeforeOrder,
            hasUserFormAfterOrder,
            hasRedirectInstructorAfterPaid,
            displayNote,
            displayMaterial,
            timetableEndTime,
            group,
            rankBoard,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all 26 names in the options order, so output read back by fromJson has every tracked
     * bit cleared and takes the primary constructor path. A null object throws unless the adapter
     * is wrapped with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value: LectureOverview?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userLectureId")
        longAdapter.toJson(writer, value.userLectureId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("kePrefix")
        stringAdapter.toJson(writer, value.kePrefix)
        writer.name("lectureId")
        longAdapter.toJson(writer, value.lectureId)
        writer.name("systemLecture")
        booleanAdapter.toJson(writer, value.systemLecture)
        writer.name("partRefund")
        booleanAdapter.toJson(writer, value.partRefund)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value.shortName)
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("classHours")
        intAdapter.toJson(writer, value.classHours)
        writer.name("teachChannel")
        intAdapter.toJson(writer, value.teachChannel)
        writer.name("mainEpisodeSetId")
        longAdapter.toJson(writer, value.mainEpisodeSetId)
        writer.name("enableTag")
        booleanAdapter.toJson(writer, value.enableTag)
        writer.name("enableLatestPlayableEpisode")
        booleanAdapter.toJson(writer, value.enableLatestPlayableEpisode)
        writer.name("episodeSetPanel")
        episodeSetPanelAdapter.toJson(writer, value.episodeSetPanel)
        writer.name("hasUserLectureExercise")
        booleanAdapter.toJson(writer, value.hasUserLectureExercise)
        writer.name("hasWatchStatPanel")
        booleanAdapter.toJson(writer, value.hasWatchStatPanel)
        writer.name("needAgreement")
        booleanAdapter.toJson(writer, value.needAgreement)
        writer.name("hasUserFormBeforeOrder")
        booleanAdapter.toJson(writer, value.hasUserFormBeforeOrder)
        writer.name("hasUserFormAfterOrder")
        booleanAdapter.toJson(writer, value.hasUserFormAfterOrder)
        writer.name("hasRedirectInstructorAfterPaid")
        booleanAdapter.toJson(writer, value.hasRedirectInstructorAfterPaid)
        writer.name("displayNote")
        booleanAdapter.toJson(writer, value.displayNote)
        writer.name("displayMaterial")
        booleanAdapter.toJson(writer, value.displayMaterial)
        writer.name("timetableEndTime")
        longAdapter.toJson(writer, value.timetableEndTime)
        writer.name("group")
        // group and rankBoard go through the nullable adapters, so a null value is handed to the
        // writer rather than rejected.
        nullableUserLectureGroupAdapter.toJson(writer, value.group)
        writer.name("rankBoard")
        nullableRankBoardVOAdapter.toJson(writer, value.rankBoard)
        writer.endObject()
    }
}
