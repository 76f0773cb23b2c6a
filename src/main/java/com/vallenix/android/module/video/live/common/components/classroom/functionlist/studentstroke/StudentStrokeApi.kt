/*
 * Retrofit interface that fetches stroke data for an episode in batches of pages, either for all
 * strokes or for one student's strokes, and returns each as an RxJava Observable of a wrapped
 * BatchPageStrokes result. The companion builds an instance from the current server base URL plus
 * the path prefix through RetrofitFactory. It also exposes a Supplier so callers can create an
 * instance on demand.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import com.vallenix.android.retrofit.data.BaseRsp

import unnamed.ApiEnvironment
import retrofit2.http.GET
import io.reactivex.Observable
import retrofit2.http.Query
import unnamed.RetrofitFactory
import unnamed.ServerEnvironment

interface StudentStrokeApi {
    /**
     * Both endpoints take the same window: startPageNum is the first page and len is how many
     * pages to return.
     */
    @GET("/android/stroke/batch_get")
    fun batchGetStrokes(
        @Query("episodeId") episodeId: Long,
        @Query("startPageNum") startPageNum: Int,
        @Query("len") len: Int
    ): Observable<BaseRsp<StudentStroke.BatchPageStrokes>>

    @GET("/android/stroke/student/batch_get")
    fun batchGetStudentStrokes(
        @Query("episodeId") episodeId: Long,
        @Query("startPageNum") startPageNum: Int,
        @Query("len") len: Int
    ): Observable<BaseRsp<StudentStroke.BatchPageStrokes>>

    companion object ApiHolder {
        // @JvmField makes API_HOLDER a static field for Java callers. Each get() calls create()
        // again rather than reusing an earlier result.
        @JvmField
        val API_HOLDER = java.util.function.Supplier { create() }

        fun create(): StudentStrokeApi {
            val prefix = ServerEnvironment.getBaseUrl() + ApiEnvironment.getPathPrefix() + "/"
            return RetrofitFactory.getInstance().getApi(prefix, StudentStrokeApi::class.java)
        }
    }
}
