/*
 * Sends error reports through AppLogger with an external marker tagged aiteacher, whose fields are
 * the caller's key-value pairs plus the call site, the throwable's stack trace string and the
 * logged-in IM user id.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

object BulletLogger {
    fun logError(
        where: String, message: String, e: Throwable?,
        kvs: Map<String, String> = emptyMap()
    ) {
        // Map.plus lets these three fixed keys replace any caller entries with the same names.
        AppLogger.logger.error(
            ExternalMarker.create(
                "aiteacher", kvs.plus(
                    mapOf(
                        "where" to where, "exception" to e.getStackTraceString(),
                        "loginImUser" to IMHelper.loginManager.getLoginUserId(),
                    )
                )
            ),
            message
        )
    }

    fun logErrorNoThrowable(where: String, message: String, kvs: Map<String, String> = emptyMap()) {
        logError(where, message, null, kvs)
    }
}
