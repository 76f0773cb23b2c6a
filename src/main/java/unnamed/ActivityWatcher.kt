/*
 * Declares callbacks for activity start and stop, plus registration of one listener that is told
 * of window-layout changes for each activity.
 */
package unnamed

import android.app.Activity

interface ActivityWatcher {
    interface MultiWindowListener {
        fun onChanged(activity: Activity, windowLayoutInfo: WindowLayoutInfo)
    }

    fun onActivityStarted(activity: Activity)

    fun onActivityStopped(activity: Activity)

    fun setChangeListener(multiWindowListener: MultiWindowListener)
}
