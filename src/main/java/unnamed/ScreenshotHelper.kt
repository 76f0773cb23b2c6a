package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil

/**
 * The side bar's screenshot button: hides the bars, captures the page and opens the screenshot
 * panel over it (marks, the question's favourite, quick ask; QuickAskLauncher).
 */
class ScreenshotHelper(
    private val kePrefix: String,
    private val activity: BaseActivity,
    private val root: View,
    private val episode: Episode,
    private val supplier: PlayPageInfoSupplier,
) {
    fun attach(middleBar: MiddleBar, pageIndex: () -> Int, position: () -> Long, hideBars: () -> Unit) {
        middleBar.binding.screenshot.setOnClickListener {
            hideBars()
            ScreenshotUtil.capture(activity, root) { bitmap ->
                QuickAskLauncher.showScreenshotQuickAsk(
                    root as ConstraintLayout, activity, supplier, episode, kePrefix, episode.bizType,
                    episode.bizId, bitmap, pageIndex(), position(), false,
                )
            }
            StatisticsLogger.logEvent(episode, "fb_course_live_click", "live.screenshot", supplier)
        }
    }
}
