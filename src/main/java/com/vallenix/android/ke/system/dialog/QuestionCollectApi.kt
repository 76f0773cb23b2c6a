package com.vallenix.android.ke.system.dialog

import okhttp3.ResponseBody
import unnamed.ApiEnvironment
import unnamed.GetRequest
import unnamed.HttpDelete
import unnamed.PathParam
import io.reactivex.Observable

interface QuestionCollectApi {
    /**
     * GET and DELETE share one path, so a question's collect entry is read and removed at the same
     * address.
     */
    @GetRequest("/android/{tiCourse}/collects/{questionId}")
    fun fetchCollect(
        @PathParam("tiCourse") tiCourse: String?,
        @PathParam("questionId") questionId: Long
    ): Observable<ResponseBody>

    @HttpDelete("/android/{tiCourse}/collects/{questionId}")
    fun removeCollect(
        @PathParam("tiCourse") tiCourse: String?,
        @PathParam("questionId") questionId: Long
    ): Observable<ResponseBody>

    companion object {
        // Read once, when the companion object is first used.
        val baseUrl: String = ApiEnvironment.apiHost()
    }
}
