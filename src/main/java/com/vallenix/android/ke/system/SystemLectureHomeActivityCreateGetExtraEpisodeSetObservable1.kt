package com.vallenix.android.ke.system

import com.vallenix.android.business.ke.data.EpisodeSet
import com.vallenix.android.retrofit.data.BaseRsp
import kotlin.Function1

/**
 * Unwraps the episode-set response to its data, which may be null.
 */
internal object SystemLectureHomeActivityCreateGetExtraEpisodeSetObservable1 :
    Function1<BaseRsp<List<EpisodeSet>>, List<EpisodeSet>?> {
    override fun invoke(it: BaseRsp<List<EpisodeSet>>): List<EpisodeSet>? {
        return it.data
    }
}
