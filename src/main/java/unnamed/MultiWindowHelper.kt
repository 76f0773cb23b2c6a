/*
 * Reports whether an activity is currently in multi-window mode; callable only from API level 24
 * (N) onward.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
object MultiWindowHelper {

    /**
     * 判断当前应用是否处在分屏显示模式。
     * 当系统支持分屏显示，并且 Activity 处在分屏模式的时候，返回值将会是 true。
     */

    fun isInMultiWindow(activity: Activity):Boolean {
        return activity.isInMultiWindowMode
    }
}
