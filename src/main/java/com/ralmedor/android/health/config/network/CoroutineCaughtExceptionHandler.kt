/*
 * Handles exceptions from coroutines. Each exception is logged to logcat. If a BuglyReporter
 * service can be loaded, the exception is also reported with the current thread, the coroutine's
 * name and its dispatcher.
 */
package com.ralmedor.android.health.config.network

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import unnamed.BuglyReporter
import unnamed.ServiceLoaderUtil
import kotlin.coroutines.CoroutineContext

object CoroutineCaughtExceptionHandler {
    /**
     * Opt-in is needed because looking up context[CoroutineDispatcher] uses a key that the
     * standard library marks as experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Log.e("Coroutine", exception.message, exception)
        getBugly()?.let { bugly ->
            val thread = Thread.currentThread()
            // The name falls back to "Unknown" without a CoroutineName, and the dispatcher text
            // falls back to "" without a dispatcher.
            val dispatcherName = context[CoroutineName]?.name ?: "Unknown"
            val impl = context[CoroutineDispatcher]?.toString() ?: ""
            bugly.reportException(thread, exception, mapOf(*arrayOf(
                "Coroutine Name" to dispatcherName,
                "Coroutine crash on" to impl)))
        }
    }

    /**
     * The service is loaded once, on the first getBugly call. The result is cached even when it is
     * null.
     */
    private val buglyHandler = lazy {
        ServiceLoaderUtil.loadService(BuglyReporter::class.java)
    }

    fun getBugly(): BuglyReporter? {
        return buglyHandler.value
    }
}
