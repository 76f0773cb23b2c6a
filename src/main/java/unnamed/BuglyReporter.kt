package unnamed

/**
 * A crash reporting service, found through ServiceLoader (META-INF/services); without one,
 * exceptions are only logged.
 */
interface BuglyReporter {
    fun reportException(thread: Thread, exception: Throwable, extras: Map<String, String>)
}
