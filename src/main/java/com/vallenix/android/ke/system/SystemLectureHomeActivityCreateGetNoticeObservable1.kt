package com.vallenix.android.ke.system

import com.vallenix.android.ke.system.data.NoticeInfo
import com.vallenix.android.retrofit.data.BaseRsp
import kotlin.Function1

/**
 * Unwraps the notice response to its data, which may be null.
 */
internal object SystemLectureHomeActivityCreateGetNoticeObservable1 :
    Function1<BaseRsp<NoticeInfo>, NoticeInfo?> {
    override fun invoke(it: BaseRsp<NoticeInfo>): NoticeInfo? {
        return it.data
    }
}
