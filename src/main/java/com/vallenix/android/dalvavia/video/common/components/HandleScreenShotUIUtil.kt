/*
 * Shows a screenshot panel over the video page, either for a bitmap passed in or for each system
 * screenshot captured while the activity is started. show checks the bitmap and landscape
 * orientation and builds a controller from an activity-scoped view model and a quick-ask UI. It
 * then displays the shot and hides the catalog slide panel. setupObserveSystemScreenShot
 * subscribes to screenshot paths on start, decodes each one, and calls show on the UI thread.
 */
package com.vallenix.android.dalvavia.video.common.components

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.components.quickask.QuickAskUI
import com.vallenix.android.module.video.common.utils.SlideManager
import io.reactivex.disposables.Disposable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.OrientationUtils
import unnamed.OssImageUploader
import unnamed.PlayPageInfoSupplier
import unnamed.ScreenshotController
import unnamed.ScreenshotDetector
import io.reactivex.Observer
import unnamed.ViewIds

object HandleScreenShotUIUtil {


    fun show(
        rootContainer: ConstraintLayout,
        baseActivity: BaseActivity,
        playPageInfoSupplier: PlayPageInfoSupplier,
        episode: Episode, kePrefix: String,
        bizType: Int,
        bizId: String,
        bitmap: Bitmap?,
        pageIndex: Int,
        progress: Long,
        guideShown: Boolean = false,
    ) {
        // Nothing is shown without an image or outside landscape orientation.
        if (bitmap == null) return
        if (!OrientationUtils.isLandscape(baseActivity.resources.configuration.orientation)) return
        // Scoped to the activity, so repeated calls reuse one view model and the factory's
        // arguments only apply to the first creation.
        val markViewModel: MarkViewModel = ViewModelProvider(
            baseActivity,
            MarkViewModel.Factory(kePrefix, episode.id, bizId, bizType)
        ).get(MarkViewModel::class.java)
        val screenshotController = ScreenshotController(
            rootContainer, baseActivity, episode, markViewModel,
            QuickAskUI(
                rootContainer, baseActivity, episode,
                OssImageUploader(kePrefix, episode, bizType, bizId),
                playPageInfoSupplier
            ),
            playPageInfoSupplier
        )
        screenshotController.showScreenshot(bitmap, pageIndex, progress, guideShown)

        // The catalog view's tag may hold a SlideManager; any other tag or a missing view skips
        // hiding.
        rootContainer.findViewById<View?>(ViewIds.video_ai_catalog_view)?.tag?.let {
            if (it is SlideManager) {
                it
            } else {
                null
            }
        }?.hideAll()

    }

    fun setupObserveSystemScreenShot(
        rootContainer: ConstraintLayout,
        baseActivity: BaseActivity,
        playPageInfoSupplier: PlayPageInfoSupplier,
        episode: Episode, kePrefix: String,
        bizType: Int,
        bizId: String,
        pageIndexGetter: () -> Int,
        progressGetter: () -> Long,

        ) {
        baseActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var disposable: Disposable? = null
            override fun onStart(owner: LifecycleOwner) {

                // Upstream errors are swapped for a last item and completion, so onError below is
                // not reached by them.
                ScreenshotDetector.watchScreenshots(baseActivity)
                    .onErrorReturn { "" }
                    .subscribe(object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        override fun onNext(filePath: String) {
                            // decodeFile yields null for an unreadable path, which skips the
                            // panel.
                            var bitmap = BitmapFactory.decodeFile(filePath)
                            if (bitmap != null) {
                                // The getters run on the UI thread at that moment, so page and
                                // progress reflect when the screenshot was detected, not when
                                // watching began; guideShown is forced true here.
                                baseActivity.runOnUiThread {
                                    show(rootContainer, baseActivity, playPageInfoSupplier,
                                        episode, kePrefix, bizType, bizId, bitmap, pageIndexGetter.invoke(),
                                        progressGetter.invoke(), guideShown = true)
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            }

            // Disposing on stop ends watching while the activity is stopped; the next onStart
            // subscribes afresh and replaces the stored disposable.
            override fun onStop(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }
}
