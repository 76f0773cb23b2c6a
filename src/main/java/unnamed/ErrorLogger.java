package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Logs an error that was caught, under the simple class name of the object where it happened.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Object source, Throwable throwable) {
        String topic = source == null ? "error" : source.getClass().getSimpleName();
        AppLogger.logger.error(ExternalMarker.create(topic), String.valueOf(throwable), throwable);
    }
}
