package com.vallenix.android.ke.comment.episode.jpbdaily

import com.vallenix.android.business.ke.data.BookNote
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeStat
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.business.ke.data.LiveConfig
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.data.EpisodeComment

/** An episode of a prime lecture's day, with the user's own comment on it (null until commented). */
class DailyCommentEpisode(
    var myComment: EpisodeComment? = null,
    id: Long = 0L, type: Int = 0, kePrefix: String? = null, bizType: Int = 0, bizId: String = "0",
    titleString: String? = null, name: String? = null, startTime: Long = 0L, endTime: Long = 0L,
    keynoteId: Int = 0, materialId: String? = null, teacher: Teacher? = null,
    episodeStat: EpisodeStat? = null, episodeWatch: EpisodeWatch? = null, teachChannel: Int = 0,
    duration: Int = 0, playStatus: Int = 0, mediaType: Int = 0, replayDataVersion: Int = 0,
    offlineSize: Float = 0f, saveModeOfflineSize: Float = 0f, realMediaSizes: Map<Int, Long>? = null,
    contentId: Int = 0, hasVideo: Boolean = false, hasPermission: Boolean = false,
    liveConfig: LiveConfig? = null, supportLive: Boolean = false, supportReplay: Boolean = false,
    hasAudition: Boolean = false, canFavorite: Boolean = false, enablePadPencil: Boolean = false,
    hasEpisodeNote: Boolean = false, noteMaterialId: String? = null, hasEpisodeCards: Boolean = false,
    showSalePosition: Boolean = false, salePositionId: Int = 0, needSignIn: Boolean = false,
    bookNote: BookNote? = null, lockedForShouna: Boolean = false, hasBackgroundVideo: Boolean = false,
    backgroundVideoUrl: String? = null, imageMaterialFileId: Long = 0L, hasReserved: Boolean = false,
    kePrefixName: String? = null,
) : Episode(
    id, type, kePrefix, bizType, bizId, titleString, name, startTime, endTime, keynoteId, materialId,
    teacher, episodeStat, episodeWatch, teachChannel, duration, playStatus, mediaType,
    replayDataVersion, offlineSize, saveModeOfflineSize, realMediaSizes, contentId, hasVideo,
    hasPermission, liveConfig, supportLive, supportReplay, hasAudition, canFavorite, enablePadPencil,
    hasEpisodeNote, noteMaterialId, hasEpisodeCards, showSalePosition, salePositionId, needSignIn,
    bookNote, lockedForShouna, hasBackgroundVideo, backgroundVideoUrl, imageMaterialFileId,
    hasReserved, kePrefixName,
)
