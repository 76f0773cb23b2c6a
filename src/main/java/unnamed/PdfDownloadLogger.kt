/*
 * Logs the outcome of each PDF download through the app logger under a video_student_stroke
 * external marker. The marker carries the episode id, file name and version. Failures log at error
 * level and also carry the error message; successes log at info level.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

object PdfDownloadLogger {

    fun logDownloadError(episodeId: Long, fileName: String, version: Int, errorMessage: String) {
        // Numbers are turned into strings, so every value in the marker map is a String.
        val logData = hashMapOf(
                "episode_id" to episodeId.toString(),
                "file_name" to fileName,
                "version" to version.toString(),
                "error_message" to errorMessage
        )
        AppLogger.logger.error(
                ExternalMarker.create(
                        "video_student_stroke",
                        logData
                ),
                "Download pdf failed"
        )
    }

    fun logDownloadSuccess(episodeId: Long, fileName: String, version: Int) {
        val logData = hashMapOf(
                "episode_id" to episodeId.toString(),
                "file_name" to fileName,
                "version" to version.toString()
        )
        AppLogger.logger.info(
                ExternalMarker.create(
                        "video_student_stroke",
                        logData
                ),
                "Download pdf successfully"
        )
    }
}
