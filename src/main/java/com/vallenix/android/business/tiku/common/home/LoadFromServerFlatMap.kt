/*
 * Checks a fetched favorite-card response and passes it on unchanged when its current course id is
 * found in the course list. Otherwise it logs the mismatch, switches quiz on the server, and
 * fetches the favorite list again through FavoriteCardApi. It is shaped as an RxJava flatMap step,
 * so the downstream sees either the original response or the refetched one.
 */
package com.vallenix.android.business.tiku.common.home

import com.vallenix.android.business.tiku.common.FavoriteCardApi
import com.vallenix.android.business.tiku.common.model.FavoriteCardInfo
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.ApiFactory
import unnamed.AppLogger
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class LoadFromServerFlatMap(
        private val cardApi: FavoriteCardApi,
) : (BaseRsp<FavoriteCardInfo>) -> ObservableSource<out BaseRsp<FavoriteCardInfo>> {
    override fun invoke(it: BaseRsp<FavoriteCardInfo>): ObservableSource<out BaseRsp<FavoriteCardInfo>> {
        val dataWhenSuccess = it.dataWhenSuccess

        // An empty course list never matches, so it always takes the switch path.
        val innerObservable: ObservableSource<out BaseRsp<FavoriteCardInfo>> = if (dataWhenSuccess.currCourseList.any { c ->
                    c.id == dataWhenSuccess.currCardBrief.courseId
                }) {
            Observable.just(it)
        } else {
            AppLogger.logger.error(ExternalMarker.create("card"),
                    "getFavoriteCardInfo invalid currCourseId: ${dataWhenSuccess.currCardBrief.courseId}, change current course")

            // Current course is not in the course list: change the quiz, then fetch the card info again
            val prefix = if (dataWhenSuccess.currCourseList.isNotEmpty()) dataWhenSuccess.currCourseList.first().prefix else dataWhenSuccess.favoriteCardList.firstOrNull()?.courseSet?.prefix
            // When there are courses, the current quizId is kept; otherwise the first favorite's
            // quizId is used, and it is 0 if there are no favorites.
            val quizId = (if (dataWhenSuccess.currCourseList.isNotEmpty()) dataWhenSuccess.currCardBrief.quizId else dataWhenSuccess.favoriteCardList.firstOrNull()?.quizId) ?: 0

            // Without a prefix there is nothing to switch to, so the mismatched response is
            // emitted as is.
            if (prefix == null) {
                Observable.just(it)
            } else {
                // The changeQuiz result is ignored; only the refetched list flows downstream.
                ApiFactory.api().changeQuiz(prefix, quizId).flatMap {
                    cardApi.fetchFavoriteCardList()
                }
            }
        }
        return innerObservable
    }
}
