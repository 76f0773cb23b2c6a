package com.vallenix.android.ke.system

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.data.BaseRsp
import kotlin.Function1

/**
 * Unwraps the live-episode response to its list, which may be null.
 */
internal object SystemLectureHomeActivityCreateGetLiveEpisodeListObservable2 :
    Function1<BaseRsp<List<Episode>>, List<Episode>?> {
    override fun invoke(it: BaseRsp<List<Episode>>): List<Episode>? {
        return it.data
    }
}
