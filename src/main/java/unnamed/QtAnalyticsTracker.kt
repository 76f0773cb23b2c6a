/*
 * Forwards page start, page end and event calls to QtTrackAgent. Page calls ignore extra, and
 * events are sent with the context given at construction.
 */
package unnamed

import android.content.Context
import com.quick.qt.analytics.QtTrackAgent

/**
 * An [AnalyticsTracker] implementation based on QtTrackAgent.
 */
internal class QtAnalyticsTracker(private val appContext: Context) : AnalyticsTracker {

    override fun onPageEnd(pageName: String, extra: Any?) {
        QtTrackAgent.onPageEnd(pageName)
    }

    override fun onPageStart(pageName: String, extra: Any?) {
        QtTrackAgent.onPageStart(pageName)
    }

    override fun onEvent(eventName: String, properties: Map<String, Any>) {
        QtTrackAgent.onEventObject(appContext, eventName, properties)
    }

    companion object
}
