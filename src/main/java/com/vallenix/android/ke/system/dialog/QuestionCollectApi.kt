/*
 * Declares Retrofit endpoints that read and delete the collect entry for one question under a
 * course prefix. Both return the raw response body as an RxJava Observable.
 */
package com.vallenix.android.ke.system.dialog

import okhttp3.ResponseBody
import unnamed.ApiEnvironment
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.Path
import io.reactivex.Observable

interface QuestionCollectApi {
    @GET("/android/{tiCourse}/collects/{questionId}")
    fun fetchCollect(
        @Path("tiCourse") tiCourse: String?,
        @Path("questionId") questionId: Long
    ): Observable<ResponseBody>

    @DELETE("/android/{tiCourse}/collects/{questionId}")
    fun removeCollect(
        @Path("tiCourse") tiCourse: String?,
        @Path("questionId") questionId: Long
    ): Observable<ResponseBody>

    companion object {
        // Evaluated once, when the companion object is first initialised, and kept as the host
        // these relative paths resolve against.
        val baseUrl: String = ApiEnvironment.apiHost()
    }
}
