/*
 * Holds one episode's data as parsed from JSON, with mostly read-only fields and a few `var`s
 * (kePrefix, titleString, teacher, episodeWatch, playStatus, hasReserved) that callers can change
 * afterwards. Computed properties derive byte counts from megabyte sizes, a display title with a
 * fallback, and whether a background video can be shown. `isSupportSaveMode` combines the
 * save-mode size with the episode type, and `writeJson` hands the whole object to JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer
import unnamed.StringUtils

@JsonClass(generateAdapter = true)
public open class Episode
constructor(
    public val id: Long = 0L, public val type: Int = 0, public var kePrefix: String? = null,
    public val bizType: Int = 0,
    public val bizId: String = "0",
    @field:Json(name = "title")
    public var titleString: String? = null,
    public val name: String? = null, public val startTime: Long = 0L, public val endTime: Long = 0L,
    public val keynoteId: Int = 0,
    public val materialId: String? = null, public var teacher: Teacher? = null,
    public val episodeStat: EpisodeStat? = null,
    public var episodeWatch: EpisodeWatch? = null,
    public val teachChannel: Int = 0, public val duration: Int = 0,
    public var playStatus: Int = 0,
    public val mediaType: Int = 0, public val replayDataVersion: Int = 0, public val offlineSize: Float = 0f,
    public val saveModeOfflineSize: Float = 0f,
    public val realMediaSizes: Map<Int, Long>? = null,
    public val contentId: Int = 0,
    @get:JvmName("isHasVideo")
    public val hasVideo: Boolean = false,
    @get:JvmName("isHasPermission")
    public val hasPermission: Boolean = false,
    public val liveConfig: LiveConfig? = null,
    @get:JvmName("isSupportLive")
    public val supportLive: Boolean = false,
    @get:JvmName("isSupportReplay")
    public val supportReplay: Boolean = false,
    @get:JvmName("isCanAudition")
    public val hasAudition: Boolean = false,
    @get:JvmName("isCanFavorite")
    public val canFavorite: Boolean = false, /** 平板是否支持手写笔 */
    @get:JvmName("isEnablePadPencil")
    public val enablePadPencil: Boolean = false,
    @get:JvmName("isHasEpisodeNote")
    public val hasEpisodeNote: Boolean = false,
    public val noteMaterialId: String? = null,
    @get:JvmName("isHasEpisodeCards")
    public val hasEpisodeCards: Boolean = false, @get:JvmName("isShowSalePosition") public val showSalePosition: Boolean = false,
    public val salePositionId: Int = 0,
    @get:JvmName("isNeedSignIn")
    public val needSignIn: Boolean = false,
    public val bookNote: BookNote? = null,
    @get:JvmName("isLockedForShouna")
    public val lockedForShouna: Boolean = false,
    val hasBackgroundVideo: Boolean = false,
    public val backgroundVideoUrl: String? = null, public val imageMaterialFileId: Long = 0L,
    @get:JvmName("isHasReserved")
    public var hasReserved: Boolean = false,
    public val kePrefixName: String? = null,
    public val feedId: String? = null,
    /**
     * 是否展示课堂练习
     */
    public val displayExercise: Boolean = false,
    @get:JvmName("isSupportLuckyBag")
    public val supportLuckyBag: Boolean = false,
    public val livePkConfig: LivePkConfig? = null, public val supportAiCatalog: Boolean = false, public val coverUrl:
    String? = null,
    public val supportTextbookExercise: Boolean = false, public val supportHomeworkExercise: Boolean = false,
    public val materials: List<EpisodeMaterial>? = null,
    public val supportPreClassTutor: Boolean = false
) : IJsonable {
    // Treats offlineSize as megabytes: 1.5 gives 1.5*1024*1024 = 1572864 bytes, and `toLong` drops
    // any fractional byte.
    public val offlineSizeBytes: Long
        get() = (offlineSize * 1024 * 1024).toLong()
    // Falls back to name when titleString is null or empty: titleString "" with name "A" gives
    // "A". It is still null when both are null.
    public val title: String?
        get() = if (titleString.isNullOrEmpty()) name else titleString
    // Same megabyte-to-byte conversion as offlineSizeBytes, applied to the save-mode size.
    public val saveModeOfflineSizeBytes: Long
        get() = (saveModeOfflineSize * 1024 * 1024).toLong()
    // True only when the flag is set and `StringUtils.isEmpty` does not report the URL as empty,
    // so a flag without a URL reads as false.
    public val isHasBackgroundVideo: Boolean
        get() = hasBackgroundVideo && !StringUtils.isEmpty(backgroundVideoUrl)

    // The size check comes first, so a size of 0 gives false for any type. Size 0.5 with type 25
    // (TV) or 19 (prime live) gives true, and every other type gives false.
    public fun isSupportSaveMode(): Boolean {
        return when {
            saveModeOfflineSize <= 0f -> false
            type == EPISODE_TYPE_PRIME_LIVE || type == EPISODE_TYPE_TV -> true
            else -> false
        }
    }

    override fun writeJson(): String = JsonSerializer.toJson(this)

    // Of these codes, only EPISODE_TYPE_PRIME_LIVE and EPISODE_TYPE_TV are read inside this class,
    // by isSupportSaveMode.
    public companion object {
        public const val CONTENT_TYPE_UNKNOWN: Int = -1
        public const val CONTENT_TYPE_COMMON: Int = 0
        public const val CONTENT_TYPE_INTERVIEW: Int = 6
        public const val MEDIA_TYPE_VALLENIX_OWNED: Int = 0
        public const val MEDIA_TYPE_VIDEO: Int = 1
        public const val MEDIA_TYPE_AUDIO: Int = 2
        public const val TEACH_CHANNEL_ONLINE: Int = 1
        public const val TEACH_CHANNEL_OFFLINE: Int = -1
        public const val EPISODE_TYPE_COOK: Int = 32
        public const val EPISODE_TYPE_ZIXI: Int = 12
        public const val EPISODE_TYPE_TIKU: Int = 5
        public const val EPISODE_TYPE_VIDEO_FEED: Int = 33
        public const val EPISODE_TYPE_PRIME_LIVE: Int = 19
        public const val EPISODE_TYPE_SHOUNA: Int = 31
        public const val EPISODE_TYPE_MULTI_MIC: Int = 20
        public const val EPISODE_TYPE_TV: Int = 25
        public const val PLAY_STATUS_COMING: Int = 0
        public const val PLAY_STATUS_REPLAY: Int = 3
        public const val PLAY_STATUS_COMPATIBLE_OLD_VERSION: Int = 10
        public const val PLAY_STATUS_CONVERTING: Int = 2
        public const val PLAY_STATUS_EXPIRED: Int = 4
        public const val PLAY_STATUS_LIVE: Int = 1
        public const val KE_PREFIX_SHOUNA: String = "shjn"
    }
}
