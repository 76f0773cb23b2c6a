/*
 * Requests an AI teacher entry from the server, either as an RxJava Observable or as a suspend
 * call. Both paths attach the original request to the returned entry and then report a page
 * access. Each getService call builds the Retrofit interface InnerApi from RetrofitFactory against
 * AiUrlProvider's base URL.
 */
package com.vallenix.android.module.aiteacher.common

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.extension.awaitRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.AccessReporter
import unnamed.AiUrlProvider
import unnamed.RetrofitFactory
import unnamed.toJsonRequestBody

object AiTeacherEntryApi {

    /**
     * Lets Java callers reach the singleton as AiTeacherEntryApi.getInstance().
     */
    @JvmStatic
    fun getInstance(): AiTeacherEntryApi = this

    fun getAiTeacherEntry(entryRequest: AiTeacherEntryRequest): Observable<BaseRsp<AiTeacherEntry>> {
        val entryRequestBody = entryRequest.writeJson().toJsonRequestBody()
        return InnerApi.ServiceHolder.getService().requestEntryRx(entryRequestBody)
            .map {
                // The request is stored on the entry before reportAccess, which reads the page
                // name from it.
                it.data?.entryRequest = entryRequest
                reportAccess(it.data)
                it
            }
    }

    suspend fun requestAiTeacherEntry(entryRequest: AiTeacherEntryRequest): AiTeacherEntry? {
        val entryRequestBody = entryRequest.writeJson().toJsonRequestBody()
        // Any network or parse failure becomes null instead of being thrown to the caller.
        return runCatching {
            InnerApi.ServiceHolder.getService().requestEntry(entryRequestBody).awaitRsp()
        }.getOrNull()?.also {
            it.entryRequest = entryRequest
            reportAccess(it)
        }
    }

    private fun reportAccess(entry: AiTeacherEntry?) {
        // Reports only valid entries whose request carries a non-empty page name.
        if (!AiTeacherEntry.isValid(entry)) {
            return
        }
        val pageName = entry?.entryRequest?.userEntryType?.pageName
        if (pageName.isNullOrEmpty()) {
            return
        }
        AccessReporter.report(pageName, "aiteacher.access")
    }

    interface InnerApi {

        @POST("entry")
        fun requestEntryRx(@Body request: RequestBody): Observable<BaseRsp<AiTeacherEntry>>

        @POST("entry")
        fun requestEntry(@Body request: RequestBody): Call<BaseRsp<AiTeacherEntry>>

        @POST
        fun fetchUrl(@Url url: String, @Body askRequest: RequestBody): Call<BaseRsp<Any>>

        companion object ServiceHolder {
            fun getService(): InnerApi {
                return RetrofitFactory.getInstance(0)
                    .getApi(AiUrlProvider.baseUrl, InnerApi::class.java)
            }
        }
    }
}
