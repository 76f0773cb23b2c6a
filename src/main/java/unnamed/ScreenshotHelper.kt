package unnamed

import android.view.View
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil

/** The side bar's screenshot button: hides the bars, captures the page and saves it. */
class ScreenshotHelper(
    private val kePrefix: String,
    private val activity: FbActivity,
    private val root: View,
    private val episode: Episode,
    private val supplier: PlayPageInfoSupplier,
) {
    fun attach(middleBar: MiddleBar, pageIndex: () -> Int, position: () -> Long, hideBars: () -> Unit) {
        middleBar.binding.screenshot.setOnClickListener {
            hideBars()
            ScreenshotUtil.capture(activity, root, ScreenshotUtil.createBitmapCallback(activity, true))
            StatisticsLogger.logEvent(episode, "fb_course_live_click", "live.screenshot", supplier)
        }
    }
}
