/*
 * Sends push token results to the app logger as tagged entries: a marker named "push" carries a
 * map of the channel and the token or error, with a fixed message.
 */
package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs what the push channels report, under the "push" marker.
 */
public final class PushLog {

    private PushLog() {
    }

    public static void logToken(int channel, String token) {
        // A fresh map is made for each call, so each entry carries only its own values.
        Map<String, String> info = new HashMap<>();
        info.put("push_channel", String.valueOf(channel));
        info.put("push_token", token);
        AppLogger.logger.info(ExternalMarker.create("push", info), "Push token obtained.");
    }

    public static void logTokenError(int channel, long code, String message) {
        Map<String, String> info = new HashMap<>();
        info.put("push_channel", String.valueOf(channel));
        // The code is stored as text, as the map holds only strings.
        info.put("push_err_code", String.valueOf(code));
        info.put("push_err_reason", message);
        AppLogger.logger.error(ExternalMarker.create("push", info), "Push token failed.");
    }
}
