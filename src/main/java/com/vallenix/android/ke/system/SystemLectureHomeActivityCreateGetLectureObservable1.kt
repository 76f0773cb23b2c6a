package com.vallenix.android.ke.system

import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.sale.detail.LectureSPUDetail
import com.vallenix.android.retrofit.data.BaseRsp
import kotlin.Function1

/**
 * Unwraps the lecture-for-sale response to its data, returned as a Lecture, possibly null.
 */
internal object SystemLectureHomeActivityCreateGetLectureObservable1 :
    Function1<BaseRsp<LectureSPUDetail.LectureForSale>, Lecture?> {
    override fun invoke(it: BaseRsp<LectureSPUDetail.LectureForSale>): Lecture? {
        return it.data
    }
}
