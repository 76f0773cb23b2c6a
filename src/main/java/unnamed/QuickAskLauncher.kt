/*
 * Opens the screenshot quick-ask flow over the video player, and only when a bitmap is present and
 * the screen is landscape. It gets a MarkViewModel scoped to the activity, then builds
 * HandleScreenShotUI around a QuickAskUI that uploads through OssImageUploader. It shows the
 * bitmap with its slice id and time, then hides the catalog panel.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.components.quickask.HandleScreenShotUI
import com.vallenix.android.module.video.common.components.quickask.QuickAskUI
import com.vallenix.android.module.video.common.utils.SlideManager

object QuickAskLauncher {
    fun showScreenshotQuickAsk(
        rootContainer: ConstraintLayout,
        baseActivity: BaseActivity,
        playPageInfoSupplier: PlayPageInfoSupplier,
        episode: Episode,
        kePrefix: String,
        bizType: Int,
        bizId: String,
        bitmap: Bitmap?,
        sliceId: Int,
        sliceTime: Long,
        enableStudentScreenshot: Boolean,
    ) {
        // With no bitmap, nothing is shown and the catalog stays as it is.
        if (bitmap == null) {
            return
        }
        // In portrait the method also leaves without building any UI.
        if (!OrientationUtils.isLandscape(baseActivity.resources.configuration.orientation)) {
            return
        }
        // ui 相关
        val markViewModel = ViewModelProvider(
            baseActivity, MarkViewModel.Factory(
                kePrefix, episode.id, bizId, bizType
            )
        )[MarkViewModel::class.java]
        // ViewModelProvider returns any MarkViewModel the activity already holds, so the factory's
        // arguments only take effect on the first creation for that activity.
        val screenShot2QuickAskSender = HandleScreenShotUI(
            rootContainer,
            baseActivity,
            episode,
            markViewModel,
            QuickAskUI(
                rootContainer,
                baseActivity,
                episode,
                OssImageUploader(kePrefix, episode, bizType, bizId),
                playPageInfoSupplier
            ),
            playPageInfoSupplier
        )
        screenShot2QuickAskSender.show(bitmap, sliceId, sliceTime, enableStudentScreenshot)

        // 隐藏目录 view
        val catalog = rootContainer.findViewById<View?>(R.id.video_ai_catalog_view)
        // The SlideManager is read from the catalog view's tag. If that view is absent or the tag
        // holds another type, hiding is skipped silently.
        val slideManager = catalog?.tag as? SlideManager
        slideManager?.hideAll()
    }
}
