/*
 * Writes structured media-player log entries through AppLogger, each tagged with an ExternalMarker
 * that carries a name and a string-to-string map of fields. Most entries use the marker name
 * media_player with the caller's context and class names. Playback errors use on_play_error and
 * add the media path, cache path, preparation flag and the PlaybackException's code, code name and
 * message. Severity varies: an empty path on create and a play error log as error, a reset as
 * info, and the rest as warn.
 */
package unnamed

import androidx.media3.common.PlaybackException
import com.vallenix.android.log.logback.ExternalMarker

object MediaPlayerLogger {
    fun logAddNullListener(contextClassName: String, className: String) {
        AppLogger.logger.warn(
            ExternalMarker.create(
                "media_player",
                HashMap<String?, String?>().apply {
                    this["context_class_name"] = contextClassName
                    this["class_name"] = className
                }),
            "Add a null media listener."
        )
    }

    fun logEmptyMediaPathOnCreate(contextClassName: String, className: String) {
        AppLogger.logger.error(
            ExternalMarker.create(
                "media_player",
                HashMap<String?, String?>().apply {
                    this["context_class_name"] = contextClassName
                    this["class_name"] = className
                }
            ), "The media path is empty when creating media source."
        )
    }

    fun logEmptyMediaPathOnSet(contextClassName: String, className: String) {
        AppLogger.logger.warn(
            ExternalMarker.create(
                "media_player",
                HashMap<String?, String?>().apply {
                    this["context_class_name"] = contextClassName
                    this["class_name"] = className
                }
            ), "The media path is empty when setting media path."
        )
    }

    fun logPlayError(
        mediaPath: String?,
        cachePath: String,
        isPrepared: Boolean,
        contextClassName: String,
        className: String,
        error: PlaybackException,
    ) {
        // The log message is the formatted throwable instead of the fixed text the other methods
        // use.
        AppLogger.logger.error(
            ExternalMarker.create(
                "on_play_error",
                HashMap<String?, String?>().apply {
                    // mediaPath and error.message may be null, which the nullable map value type
                    // allows.
                    this["media_path"] = mediaPath
                    this["cache_path"] = cachePath
                    // Non-string values go through toString because the map holds only strings;
                    // for example an error code of 1000 is stored as "1000".
                    this["is_prepared"] = isPrepared.toString()
                    this["error_code"] = error.errorCode.toString()
                    this["error_code_name"] = error.errorCodeName
                    this["error_message"] = error.message
                    this["context_class_name"] = contextClassName
                    this["class_name"] = className
                }
            ), ThrowableFormatter.format(error)
        )
    }

    fun logResetMediaPath(
        oldMediaPath: String?, newMediaPath: String?,
        contextClassName: String,
    ) {
        AppLogger.logger.info(
            ExternalMarker.create(
                "media_player",
                HashMap<String?, String?>().apply {
                    this["old_media_path"] = oldMediaPath
                    this["new_media_path"] = newMediaPath
                    // Only this entry leaves out class_name and instead records both the old and
                    // the new path.
                    this["context_class_name"] = contextClassName
                }
            ), "Resetting the media path."
        )
    }

    fun logTooManyListeners(contextClassName: String, className: String, size: Int) {
        AppLogger.logger.warn(
            ExternalMarker.create(
                "media_player",
                HashMap<String?, String?>().apply {
                    this["context_class_name"] = contextClassName
                    this["class_name"] = className
                    // The count is logged as given; nothing here compares it to a limit, so the
                    // caller decides when to log it.
                    this["media_listener_count"] = size.toString()
                }

            ), "The number of media listeners is a bit too much."
        )
    }
}
