/*
 * Marker symbols plus millisecond and nanosecond conversions.
 */
package unnamed

val REMOVED_TASK = SentinelSymbol("REMOVED_TASK")
val CLOSED_EMPTY = SentinelSymbol("CLOSED_EMPTY")

fun nanosToMillis(timeNanos: Long): Long {
    return timeNanos / 1_000_000L
}

fun millisToNanos(timeMillis: Long): Long {
    return when {
        // Non-positive millis give 0; values at or above 9223372036854 give Long.MAX_VALUE instead
        // of overflowing.
        timeMillis <= 0L -> 0L
        // overflow
        timeMillis >= Long.MAX_VALUE / 1_000_000L -> Long.MAX_VALUE
        else -> timeMillis * 1_000_000L
    }
}
