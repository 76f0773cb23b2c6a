/*
 * Declares two Retrofit calls on one course-and-question collects path, a POST and a DELETE. Each
 * emits the raw ResponseBody as an RxJava Observable, and the base URL comes from
 * KeApiEnvironment.
 */
package com.vallenix.android.module.video.common.components.quickask

import okhttp3.ResponseBody
import retrofit2.http.DELETE
import unnamed.KeApiEnvironment
import io.reactivex.Observable
import retrofit2.http.Path
import retrofit2.http.POST

interface QuestionCollectApi {

    /**
     * Sends DELETE to the same path that addQuestionCollect POSTs to.
     */
    @DELETE("/android/{tiCourse}/collects/{questionId}")
    fun getQuestionCollect(
            @Path("tiCourse") tiCourse: String,
            @Path("questionId") questionId: Long
    ): Observable<ResponseBody>

    /** 添加收藏 */
    @POST("/android/{tiCourse}/collects/{questionId}")
    fun addQuestionCollect(
            @Path("tiCourse") tiCourse: String,
            @Path("questionId") questionId: Long
    ): Observable<ResponseBody>

    companion object Urls {
        val rootUrl: String = KeApiEnvironment.getRootUrl()
    }
}
