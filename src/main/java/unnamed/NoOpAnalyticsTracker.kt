/*
 * Implements AnalyticsTracker with empty bodies, so page and event calls are accepted and dropped.
 */
package unnamed

class NoOpAnalyticsTracker : AnalyticsTracker {

    override fun onPageEnd(pageName: String, pageValues: Any?) {
    }

    override fun onPageStart(pageName: String, pageValues: Any?) {
    }

    override fun onEvent(eventName: String, properties: Map<String, Any?>) {
    }
}
