package com.vallenix.android.ke.system.dialog

import okhttp3.ResponseBody
import unnamed.HttpDelete
import unnamed.HttpGet
import unnamed.PathParam
import unnamed.RxObservable
import unnamed.UrlConfig

interface QuestionCollectApi {
    /**
     * GET and DELETE share one path, so a question's collect entry is read and removed at the same
     * address.
     */
    @HttpGet("/android/{tiCourse}/collects/{questionId}")
    fun fetchCollect(
        @PathParam("tiCourse") tiCourse: String?,
        @PathParam("questionId") questionId: Long
    ): RxObservable<ResponseBody>

    @HttpDelete("/android/{tiCourse}/collects/{questionId}")
    fun removeCollect(
        @PathParam("tiCourse") tiCourse: String?,
        @PathParam("questionId") questionId: Long
    ): RxObservable<ResponseBody>

    companion object {
        // Read once, when the companion object is first used.
        val rootUrl: String = UrlConfig.getRootUrl()
    }
}
