/*
 * Writes IM-layer log events through AppLogger under an "im" marker. The API helpers copy the
 * caller's extra info into a map of strings and add the API name and any error or exception fields
 * before logging.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

object ImLogger {
    fun Map<String, Any?>?.toStringMap(): MutableMap<String, String> {
        // Null values become the text "null", and a null map gives an empty mutable map, so the
        // helpers can always add keys.
        return this?.mapValues { it.value.toString() }?.toMutableMap() ?: mutableMapOf()
    }

    /** Whether the IM layer's step-by-step log is written (debug builds). */
    fun enable(): Boolean = AppLogger.logger.isDebugEnabled

    fun i(message: String) {
        AppLogger.logger.debug(ExternalMarker.create("im"), message)
    }

    fun logApiError(apiName: String, errCode: Int, errMsg: String?, info: Map<String, Any?>? = null) {
        val imInfo = info.toStringMap()
        imInfo["im_api"] = apiName
        imInfo["im_api_err_code"] = errCode.toString()
        // A null errMsg is stored as the text "null".
        imInfo["im_api_err_reason"] = errMsg.toString()
        AppLogger.logger.error(ExternalMarker.create("im", imInfo), "Im api failed.")
    }

    fun logApiSuccess(apiName: String, info: Map<String, Any?>?) {
        val imInfo = info.toStringMap()
        imInfo["im_api"] = apiName
        AppLogger.logger.info(ExternalMarker.create("im", imInfo), "Im api succeed.")
    }

    fun logApiException(apiName: String, throwable: Exception, info: Map<String, Any?>?) {
        val imInfo = info.toStringMap()
        imInfo["im_api"] = apiName
        // The formatted stack trace goes into the marker's info map, not into the log message.
        val stackTrace = ThrowableFormatter.format(throwable)
        imInfo["im_exception"] = stackTrace
        AppLogger.logger.error(ExternalMarker.create("im", imInfo), "Im exception.")
    }

    fun logInfo(msg: String, info: Map<String, Any?>?) {
        val imInfo = info.toStringMap()
        AppLogger.logger.info(ExternalMarker.create("im", imInfo), msg)
    }
}
