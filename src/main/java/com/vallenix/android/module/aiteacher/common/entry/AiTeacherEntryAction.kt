/*
 * Sends a configured follow-up request for an entry action on the IO dispatcher. It merges the
 * caller's params into the stored JSON body and posts the result to actionApiPath. The response is
 * discarded, and any failure other than cancellation appears as a short toast showing the error
 * message.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.module.aiteacher.common.AiTeacherEntryApi
import com.vallenix.android.retrofit.extension.awaitRsp
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.toJsonRequestBody

/**
辅导员运营位跳转action响应类
 */
@JsonClass(generateAdapter = true)
data class AiTeacherEntryAction(
    val actionApiPath: String? = null,
    val bodyJson: String? = null
) {
    suspend fun actionWithParams(params: Map<String, String> = emptyMap()): Unit = withContext(Dispatchers.IO) {
        // When there is no path, nothing is sent.
        val url = actionApiPath ?: return@withContext
        val bodyJsonObject = JSONObject(bodyJson ?: "{}")
        // A param overwrites a body key of the same name, and each value is put as a string.
        params.forEach { (k, v) ->
            bodyJsonObject.put(k, v)
        }
        val body = bodyJsonObject.toString().toJsonRequestBody()

        try {
            AiTeacherEntryApi.InnerApi.getService().fetchUrl(url, body).awaitRsp()
        } catch (e: Throwable) {
            // This rethrow lets coroutine cancellation propagate instead of being turned into a
            // toast.
            if (e is CancellationException) throw e
            e.message?.let {
                ToastUtils.showShort(it)
            }
        }
    }
}
