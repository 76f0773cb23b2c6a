package unnamed

import com.blankj.utilcode.util.Utils

object ScreenHelper {
    /** The screen's height in pixels, in the current orientation. */
    fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels
}
