/*
 * Wraps another uncaught-exception handler, by default the process default at construction time.
 * Two known crash kinds are dropped, and every other exception goes on to that handler.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import java.util.concurrent.TimeoutException

class IgnoringUncaughtExceptionHandler @JvmOverloads constructor(
    val delegate: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler(),
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {

        // With a null delegate nothing is done for any exception, and the filtering below is
        // skipped as well.
        delegate?.let {
            // Swallow finalizer watchdog timeouts
            if (TextUtils.equals(t.name, "FinalizerWatchdogDaemon") && e is TimeoutException) {
                return@uncaughtException
            }
            // Swallow CannotDeliverBroadcastException on API 33
            if (TextUtils.equals(e.javaClass.simpleName, "CannotDeliverBroadcastException") && Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                return@uncaughtException
            }

            it.uncaughtException(t, e)
        }
    }
}
