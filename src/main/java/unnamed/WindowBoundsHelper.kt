/*
 * Returns an activity's current window bounds from the WindowManager's currentWindowMetrics, which
 * needs API 30, hence the RequiresApi annotation.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
object WindowBoundsHelper {
    fun getWindowBounds(activity: Activity): Rect {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        return windowMetrics.bounds
    }
}
