/*
 * Logging helpers for QR scanning that each build a marker tagged "scan" and send a message to
 * AppLogger.logger. Depending on the method, the marker may carry key/value parameters, and the
 * level is debug, info or error. The functions are JvmStatic so Java code can call them as static
 * methods on the object.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import kotlin.collections.joinToString

object QrScanLogger {
    @JvmStatic
    fun logExerciseQrDecode(courseId: Int, version: Int, userId: Int, exerciseId: Int) {
        // Logs the four decoded identifiers at debug level, both in the message text only.
        AppLogger.logger.debug(
            ExternalMarker.create("scan"),
            "ExerciseQR decodeBase64 courseId:$courseId, version:$version, userId:$userId, exerciseId:$exerciseId"
        )
    }

    @JvmStatic
    fun logOldExerciseQr(result: String) {
        AppLogger.logger.debug(ExternalMarker.create("scan"), "Use old exercise qr: $result")
    }

    @JvmStatic
    fun logScanError(where: String, e: Exception) {
        // The marker carries the caller's "where" label and the formatted throwable under
        // "exception", and the message embeds e.message, which prints as "null" when absent.
        AppLogger.logger.error(
            ExternalMarker.create(
                "scan",
                "where",
                where,
                "exception",
                ThrowableFormatter.format(e)
            ), "Scan failed with ${e.message}."
        )
    }

    @JvmStatic
    fun logPreviewSize(frameWidth: Int, frameHeight: Int) {
        AppLogger.logger.debug(
            ExternalMarker.create(
                "scan",
                "frameWidth",
                frameWidth.toString(),
                "frameHeight",
                frameHeight.toString()
            ), "Scan with preview size ${frameWidth}x${frameHeight}."
        )
    }

    @JvmStatic
    fun logWithParams(message: String, vararg kvs: Pair<String, String>) {
        // Each pair is added to the marker as a parameter in the order given.
        AppLogger.logger.debug(ExternalMarker.create("scan").apply {
            kvs.forEach {
                addParam(it.first, it.second)
            }
        }, message)
    }

    @JvmStatic
    fun logScanSuccess(decoder: String, results: List<String>) {
        // Results are joined with commas, for example ["a","b"] gives "a,b", and an empty list
        // gives an empty string.
        AppLogger.logger.info(
            ExternalMarker.create(
                "scan",
                "decoder",
                decoder,
                "results",
                results.joinToString(",")
            ), "Scan success by $decoder."
        )
    }
}
