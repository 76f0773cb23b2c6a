/*
 * Writes a debug message under the given tag to the Android log.
 */
package unnamed

import android.util.Log

object LogcatLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
