package com.vallenix.android.ke.system

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.data.BaseRsp
import kotlin.Function1

/**
 * Error fallback: yields a response with code 1 and an empty list, so downstream steps get no
 * episodes instead of an error.
 */
internal object SystemLectureHomeActivityCreateGetLiveEpisodeListObservable1 :
    Function1<Throwable?, BaseRsp<List<Episode>>> {
    override fun invoke(it: Throwable?): BaseRsp<List<Episode>> {
        return BaseRsp<List<Episode>>().apply {
            this.code = 1
            this.data = arrayListOf()
        }
    }
}
