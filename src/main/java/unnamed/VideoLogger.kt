/*
 * Writes video-related log entries through AppLogger.logger, each tagged with an ExternalMarker
 * built from a category name and a string parameter map. WebRTC events use the "webrtc_video" or
 * "webrtc_sdk_on_error" category, and MP4 playback events use "mp4_video". Failures and errors log
 * at error level, the rest at debug.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import org.slf4j.Marker
import java.util.HashMap

object VideoLogger {
    /**
     * Created once when the object is first used; the methods below build their own markers
     * instead.
     */
    val marker: Marker = ExternalMarker.create("video_module")

    // webrtc_sdk_on_error
    fun logSdkError(episodeId: Long, errorCode: Int, errorInfo: String?) {
        val params = HashMap<String, String>()
        params["episode_id"] = episodeId.toString()
        params["error_code"] = errorCode.toString()
        // A null errorInfo is logged as an empty string, so the map holds only non-null values.
        params["error_info"] = errorInfo ?: ""
        AppLogger.logger.error(
            ExternalMarker.create("webrtc_sdk_on_error", params),
            "onError"
        )
    }

    // webrtc_video
    fun logStudentEndExercise(type: String) {
        val params = HashMap<String, String>()
        params["type"] = type
        AppLogger.logger.debug(
            ExternalMarker.create("webrtc_video", params),
            "OnStudentEndExercise"
        )
    }

    fun logEnterRoomFailed(isVideoLive: Boolean, episodeId: Long) {
        val params = HashMap<String, String>()
        // play_type records "live" when isVideoLive is true and "replay" otherwise.
        params["play_type"] = if (isVideoLive) "live" else "replay"
        params["episode_id"] = episodeId.toString()
        AppLogger.logger.error(
            ExternalMarker.create("webrtc_video", params),
            "video enter room failed"
        )
    }

    fun logEnterRoomSuccess(isVideoLive: Boolean, episodeId: Long) {
        val params = HashMap<String, String>()
        // Uses the same keys as logEnterRoomFailed, logged at debug level.
        params["play_type"] = if (isVideoLive) "live" else "replay"
        params["episode_id"] = episodeId.toString()
        AppLogger.logger.debug(
            ExternalMarker.create("webrtc_video", params),
            "video enter room success"
        )
    }

    fun logBigSpeakerNull(
        episodeId: Long,
        largeUid: Int,
        roomInfoJson: String
    ) {
        val params = HashMap<String, String>()
        params["episode_id"] = episodeId.toString()
        params["large_uid"] = largeUid.toString()
        // The room info JSON is stored as given, with no trimming.
        params["room_info_json"] = roomInfoJson

        AppLogger.logger.error(
            ExternalMarker.create("webrtc_video", params),
            "big speaker is null"
        )
    }

    /**
     * Caller-built params go straight into the marker, so the caller picks the keys.
     */
    fun logLoadDataFailed(params: Map<String, String>) {
        AppLogger.logger.error(
            ExternalMarker.create("webrtc_video", params),
            "video load data failed"
        )
    }

    fun logLoadDataSuccess(params: Map<String, String>) {
        AppLogger.logger.debug(
            ExternalMarker.create("webrtc_video", params),
            "video load data success"
        )
    }

    fun logMp4Error(episodeId: Long, msg: String) {
        val params = HashMap<String, String>()
        params["episode_id"] = episodeId.toString()
        // msg goes under error_message, not error_info as in logSdkError.
        params["error_message"] = msg
        AppLogger.logger.error(
            ExternalMarker.create("mp4_video", params),
            "Mp4PlayerView onError"
        )
    }

    fun logMp4Prepared(episodeId: Long) {
        val params = HashMap<String, String>()
        params["episode_id"] = episodeId.toString()
        AppLogger.logger.debug(
            ExternalMarker.create("mp4_video", params),
            "mp4 prepared"
        )
    }

    /**
     * Same as logLoadDataFailed, but under the mp4_video category.
     */
    fun logMp4LoadFailed(params: Map<String, String>) {
        AppLogger.logger.error(
            ExternalMarker.create("mp4_video", params),
            "mp4 load data failed"
        )
    }

    fun logMp4LoadSuccess(params: Map<String, String>) {
        AppLogger.logger.debug(
            ExternalMarker.create("mp4_video", params),
            "mp4 load data success"
        )
    }
}
