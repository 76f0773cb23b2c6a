/*
 * Builds string-keyed event maps for dynamic resource use, download failures, invalid asset names,
 * failed detail fetches, risky method calls and SoLoad messages, and sends every one of them
 * through reportEvent. When debugEnabled is off, nothing is emitted. When it is on, each event is
 * formatted by LogFormatter and written to logcat under the DynamicRes tag. Where the page is
 * recorded, it is the top activity's class name, or empty when there is no top activity.
 */
package com.vallenix.android.lib.dynamic.res

import android.util.Log
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import unnamed.LogFormatter

object DynamicResLogger {

    /**
     * Gates both reportEvent and logDebug, and is false by default, so the event maps are built
     * and then discarded.
     */
    var debugEnabled = false

    fun logDynamicResUse(
        resType: String,
        name: String,
        success: Boolean,
        startTime: Long = System.currentTimeMillis(),
        e: Throwable? = null,
        fromCache: Boolean = true,
    ) {
        val data = mutableMapOf<String, String>()
        data["resType"] = resType
        data["fileName"] = name
        data["result"] = if (success) "UseSuccess" else "UseFailed"
        data["page"] = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        // With the default startTime the duration is about 0. A startTime 250 ms ago gives 250 and
        // UseTimeLong, while 99 gives UseTimeNormal.
        val useTime = System.currentTimeMillis() - startTime
        data["useTime"] = useTime.toString()
        data["useTimeLevel"] = if (useTime < 100) "UseTimeNormal" else "UseTimeLong"
        e?.let {
            data["failReason"] = Log.getStackTraceString(it)
        }
        // The source is recorded only for successful uses, so fromCache is ignored on failure.
        if (success) {
            data["from"] = if (fromCache) "FromCache" else "FromNet"
        }
        reportEvent("DynamicResUse", data)
    }

    fun logDownloadFileError(
        name: String,
        url: String,
        code: Int,
        fileTotalLength: Long,
        downloadOffset: Long,
        startTime: Long,
        throwable: Throwable,
    ) {
        val data = mutableMapOf<String, String>()
        data["name"] = name
        data["url"] = url
        data["code"] = code.toString()
        // Progress is the offset over the total length, for example 4096/10240.
        data["progress"] = "$downloadOffset/$fileTotalLength"
        val useTime = System.currentTimeMillis() - startTime
        data["time"] = useTime.toString()
        data["error"] = Log.getStackTraceString(throwable)
        data["page"] = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        data["isAppForeground"] = AppUtils.isAppForeground().toString()
        reportEvent("DownloadFileError", data)
    }


    fun logAssetNameInvalid(name: String, throwable: Throwable) {
        val data = mutableMapOf<String, String>()
        data["name"] = name
        data["error"] = Log.getStackTraceString(throwable)
        reportEvent("AssetNameInvalid", data)
    }

    fun logFetchDetailFailed(name: String, url: String, throwable: Throwable) {
        val data = mutableMapOf<String, String>()
        data["name"] = name
        data["url"] = url
        data["error"] = Log.getStackTraceString(throwable)
        reportEvent("FetchDetailFailed", data)
    }

    /**
     * Keep stops shrinking tools from removing or renaming this method, and JvmStatic exposes it
     * as a static method to Java callers. Null arguments become empty strings.
     */
    @Keep
    @JvmStatic
    fun logRiskMethodInvoke(
        clazzName: String,
        methodName: String?,
        riskMethodClazzName: String?,
        riskMethodName: String?,
        riskMethodDesc: String?
    ) {
        val data = mutableMapOf<String, String>()
        data["clazzName"] = clazzName
        data["methodName"] = methodName ?: ""
        data["riskMethodClazzName"] = riskMethodClazzName ?: ""
        data["riskMethodName"] = riskMethodName ?: ""
        data["riskMethodDesc"] = riskMethodDesc ?: ""
        reportEvent("RiskMethodInvoke", data)
    }

    fun logSoLoad(name: String, msg: String) {
        val data = mutableMapOf<String, String>()
        data["msg"] = msg
        data["fileName"] = name
        data["page"] = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        reportEvent("SoLoad", data)
    }

    fun reportEvent(event: String, data: Map<String, String>) {
        if (debugEnabled) {
            // Checking the flag here avoids formatting the map when debugging is off.
            DynamicResLogger.logDebug("$event ${LogFormatter.format(data)}")
        }
    }

    fun logDebug(msg: String) {
        if (debugEnabled) {
            Log.i("DynamicRes", msg)
        }
    }
}
