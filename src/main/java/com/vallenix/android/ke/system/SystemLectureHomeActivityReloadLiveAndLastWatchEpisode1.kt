package com.vallenix.android.ke.system

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.BinaryFunction

/**
 * Keeps the whole last-watched response, not just its data, next to the live list.
 */
internal object SystemLectureHomeActivityReloadLiveAndLastWatchEpisode1 :
    BinaryFunction<List<Episode>, BaseRsp<Episode>, Map<String, Any>> {
    override fun invoke(liveEpisodeList: List<Episode>,
        lastWatchEpisode: BaseRsp<Episode>): Map<String, Any> {
        return mapOf(Pair("live_episode_list", liveEpisodeList),
            Pair("last_watch_episode", lastWatchEpisode))
    }
}
