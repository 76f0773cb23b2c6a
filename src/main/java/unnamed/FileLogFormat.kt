/*
 * Builds one line of log text for a file transfer: the source, then " -> destination" and ":
 * message" when each is present, e.g. a -> b: done.
 */
package unnamed

import java.io.File

object FileLogFormat {
    fun formatTransfer(src: File, dst: File?, message: String?): String {
        return describe(src, dst, message)
    }

    private fun describe(src: File, dst: File?, message: String?): String {
        val builder = StringBuilder(src.toString())
        dst?.let {
            builder.append(" -> $it")
        }
        message?.let {
            builder.append(": $it")
        }
        return builder.toString()
    }
}
