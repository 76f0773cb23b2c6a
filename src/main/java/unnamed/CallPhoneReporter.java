package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * Logs the outcome of a call that the IM chat asks the server to place between two phones: the
 * numbers, whether it was placed, and the server's message.
 */
public final class CallPhoneReporter {

    private CallPhoneReporter() {
    }

    public static void report(String toPhone, String fromPhone, boolean success, String message) {
        AppLogger.logger.info(ExternalMarker.create("im_call_phone", "to_phone", toPhone,
                "from_phone", fromPhone, "success", String.valueOf(success)), message);
    }
}
