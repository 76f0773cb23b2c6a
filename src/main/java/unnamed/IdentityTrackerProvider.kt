/*
 * Tracker interceptor that returns each tracker unchanged, altering nothing.
 */
package unnamed

internal object IdentityTrackerProvider : TrackerInterceptor {
    override fun intercept(tracker: Tracker): Tracker {
        return tracker
    }
}
