/*
 * Sends Lottie messages to Android Log under the LOTTIE tag. Debug and error output appears only
 * while LottieFlags.debugEnabled is set, and each distinct warning text is logged only once.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements LogHandler {
    /**
     * Static, so a warning already shown through any instance is suppressed for all of them.
     */
    public static final Set<String> loggedWarnings = new HashSet<>();

    @Override // unnamed.LogHandler
    public void debug(String str) {
        logDebug(str, null);
    }

    @Override // unnamed.LogHandler
    public void error(String str, Throwable th) {
        if (LottieFlags.debugEnabled) {
            Log.d("LOTTIE", str, th);
        }
    }

    @Override // unnamed.LogHandler
    public void warning(String str) {
        warnOnce(str, null);
    }

    @Override // unnamed.LogHandler
    public void warnOnce(String str, Throwable th) {
        if (!loggedWarnings.contains(str)) {
            Log.w("LOTTIE", str, th);
            loggedWarnings.add(str);
        }
    }

    public void logDebug(String str, Throwable th) {
        if (LottieFlags.debugEnabled) {
            Log.d("LOTTIE", str, th);
        }
    }
}
