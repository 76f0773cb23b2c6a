/*
 * Runs the quick-ask flow as a plain function object. It calls the preparation callback, asks
 * ScreenshotUtil to capture the activity's window decor view into a QuickAskBitmapConsumer, and
 * then sets the "course.askteacher" state to true. handleScreenshot turns a captured bitmap into a
 * shown QuickAskUI.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import unnamed.OssImageUploader

class QuickAskBindAllAction(
    private val prepareForScreenShot: () -> Unit,
    private val helper: QuickAskHelper,
    private val rootContainer: ConstraintLayout,
    private val pageIndexGetter: () -> Int,
    private val progressGetter: () -> Long
) : () -> Unit {

    override fun invoke() {
        prepareForScreenShot()
        ScreenshotUtil.capture(
            helper.activity,
            helper.activity.window.decorView,
            QuickAskBitmapConsumer(rootContainer, helper, pageIndexGetter, progressGetter)
        )
        helper.updateState("course.askteacher", true)
    }

    companion object {
        fun handleScreenshot(
            rootContainer: ConstraintLayout,
            helper: QuickAskHelper,
            pageIndexGetter: () -> Int,
            progressGetter: () -> Long,
            bitmap: Bitmap?
        ) {
            // A null bitmap shows nothing. The page index and progress getters are read only now,
            // so the values are current when the UI opens and not when the action was built.
            bitmap?.let {
                QuickAskUI(
                    rootContainer,
                    helper.activity,
                    helper.episode,
                    OssImageUploader(helper.coursePrefix, helper.episode, helper.episode.bizType, helper.episode.bizId),
                    helper.viewModel
                ).show(it, pageIndexGetter(), progressGetter())
            }
        }
    }
}
