/*
 * Static configuration parsed with Moshi, where every field has a default for when it is missing
 * from the JSON. The companion keeps one fetched instance in memory. The callback loader returns
 * that instance or starts a fetch in GlobalCoroutineContext. The suspend overload wraps the
 * callback form in a cancellable continuation.
 */
package com.vallenix.android.dalvavia.common.config

import com.vallenix.android.retrofit.extension.awaitResult
import com.squareup.moshi.JsonClass
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ErrorHandler
import unnamed.GlobalCoroutineContext

/**
 * 无非静态配置
 */
@JsonClass(generateAdapter = true)
data class DalvaviaStaticConfig(
    val episodeSliceAnswerReward: Int = 0,
    /**
     * 取消预约的时间间隔，单位毫秒
     */
    val cancelReservationTimeInterval: Long = 24 * 60 * 60 * 1000L,
    /**
     * 无非学习系统介绍地址
     */
    val studySystemIntroductionUrl: String = "",
    val taskStaticConfigs: Map<Int, TaskStaticConfig> = mutableMapOf(),
    /**
     * 任务页直播只显示本周内的n次
     */
    val weekLiveTaskDisplayLimit: Int = 3,
    /**
     * 任务类型角标
     */
    val taskTypeTagUrls: Map<String, String> = mutableMapOf()
) {
    companion object {

        /**
         * Null until a fetch succeeds. A failed fetch leaves it null, so the next call tries
         * again.
         */
        private var cachedStaticConfig: DalvaviaStaticConfig? = null

        /**
         * Failure surfaces as a RuntimeException with a fixed message, without the cause.
         */
        suspend fun loadIfNotCached(): DalvaviaStaticConfig = suspendCancellableCoroutine { cont ->
            loadIfNotCached(
                onResult = { config ->
                    cont.resume(config)
                },
                onError = {
                    cont.resumeWithException(RuntimeException("Load dalvavia static config error."))
                }
            )
        }

        fun loadIfNotCached(
            onResult: ((DalvaviaStaticConfig) -> Unit),
            onError: (() -> Unit) = {},
        ) {
            // Read into a local val so the smart cast to non-null works on the mutable field.
            val cached = cachedStaticConfig
            if (cached != null) {
                // A cache hit calls onResult synchronously on the caller's thread.
                onResult(cached)
                return
            }
            // 加载失败时回调 onError，并视为异常已处理
            GlobalCoroutineContext.launch(ErrorHandler {
                onError.invoke()
                true
            }) {
                // Calls made before this fetch finishes each start their own fetch.
                val result = StaticConfigApi.fetchStaticConfig().awaitResult()
                // Cached before onResult runs, so a call made from inside onResult already hits
                // the cache.
                cachedStaticConfig = result
                onResult(result)
            }
        }
    }
}
