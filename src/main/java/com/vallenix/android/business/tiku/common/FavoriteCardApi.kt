/*
 * Declares a Retrofit GET call that returns the user's favorite card data wrapped in BaseRsp, as
 * an RxJava Observable.
 */
package com.vallenix.android.business.tiku.common

import com.vallenix.android.business.tiku.common.model.FavoriteCardInfo
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import io.reactivex.Observable

interface FavoriteCardApi {

    @GET("userquiz/getFavoriteQuizList")
    fun fetchFavoriteCardList(): Observable<BaseRsp<FavoriteCardInfo>>
}
