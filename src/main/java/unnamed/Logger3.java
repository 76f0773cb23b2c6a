package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;


/**
 * Logs a line of the DLNA casting under the topic "dlna".
 */
public final class Logger3 {
    private Logger3() {
    }

    public static void log(String message) {
        AppLogger.logger.info(ExternalMarker.create("dlna"), message);
    }
}
