/*
 * Holds the optional question that a play page points to and the progress to start from,
 * serialized through IJsonable. Once validQuestionInfo passes, toSolutionPageBuilder turns the
 * question fields into a route to that question's solution page, carrying a JSON auth parameter.
 */
package com.vallenix.android.module.video.common.data

import androidx.annotation.Keep
import com.vallenix.android.network.IJsonable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import unnamed.JsonSerializer
import unnamed.RouteRequest

@Keep
data class PlayParam(
        val questionTikuPrefix: String? = null,
        val questionId: Long? = null,
        val questionEncodeCheckInfo: String? = null,
        val initWatchedProgress: Long = 0
) : IJsonable {

    /**
     * 构建题目解析页的路由请求
     */
    fun toSolutionPageBuilder(): RouteRequest.Builder {
        // org.json drops any key put with a null value, so the auth string is complete only after
        // validQuestionInfo passes.
        val authJson = JSONObject().apply {
            put("authType", 10)
            put("authId", questionId)
            put("checkId", questionEncodeCheckInfo)
        }.toString()
        return RouteRequest.Builder()
                .uri(String.format("/%s/search/solution", questionTikuPrefix))
                .addParam("questionId", questionId)
                .addParam("questionAuth", authJson)
    }

    fun validQuestionInfo(): Boolean {
        return !questionTikuPrefix.isNullOrEmpty()
                && !questionEncodeCheckInfo.isNullOrEmpty()
                && (questionId ?: 0L) > 0
    }

    override fun writeJson(): String? {
        return JsonSerializer.toJson(this)
    }

    /**
     * Truncates milliseconds to whole seconds, so 90500 gives 90.
     */
    fun getInitWatchedProgressSeconds() = TimeUnit.MILLISECONDS.toSeconds(initWatchedProgress).toInt()
}
