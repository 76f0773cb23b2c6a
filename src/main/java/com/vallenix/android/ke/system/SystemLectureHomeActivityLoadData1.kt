package com.vallenix.android.ke.system

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeSet
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.ke.system.data.NoticeInfo
import com.vallenix.android.ke.system.data.SystemLecturePhase
import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.SixArgFunction

/**
 * Packs six results into one map under fixed string keys, which consumers must read by the same
 * names.
 */
internal object SystemLectureHomeActivityLoadData1 :
    SixArgFunction<Lecture,
                LectureOverview,
                List<Episode>,
                List<EpisodeSet>,
                NoticeInfo,
                BaseRsp<SystemLecturePhase>, Map<String, Any>> {
    override fun invoke(
        lecture: Lecture,
        extraInfo: LectureOverview,
        liveEpisodeList: List<Episode>,
        extraEpisodeSet: List<EpisodeSet>,
        noticeInfo: NoticeInfo,
        lecturePhaseRsp: BaseRsp<SystemLecturePhase>): Map<String, Any> {
        // For the phase, only the response data is stored, not the response itself.
        return mapOf(
            Pair("lecture", lecture),
            Pair("lecture_extra_info", extraInfo),
            Pair("live_episode_list", liveEpisodeList),
            Pair("extra_episode_set", extraEpisodeSet),
            Pair("latest_notice", noticeInfo),
            Pair("lecture_phase", lecturePhaseRsp.data)
        )
    }
}
