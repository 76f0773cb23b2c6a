package com.vallenix.android.ke.system

import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.retrofit.data.BaseRsp
import kotlin.Function1

/**
 * Unwraps the lecture overview response to its data, which may be null.
 */
internal object SystemLectureHomeActivityCreateGetLectureSummaryObservable1 :
    Function1<BaseRsp<LectureOverview>, LectureOverview?> {
    override fun invoke(it: BaseRsp<LectureOverview>): LectureOverview? {
        return it.data
    }
}
