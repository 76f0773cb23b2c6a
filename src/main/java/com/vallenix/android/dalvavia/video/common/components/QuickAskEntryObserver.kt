/*
 * Reveals the quick-ask entry on a screenshot panel once a response reports the guide as shown,
 * and wires the ask button to open the quick-ask UI with the stored bitmap and progress.
 */
package com.vallenix.android.dalvavia.video.common.components

import android.graphics.Bitmap
import android.view.View
import com.vallenix.android.module.video.common.databinding.VideoHandleScreenShotBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ScreenshotController

class QuickAskEntryObserver : BaseRspObserver() {

    lateinit var binding: VideoHandleScreenShotBinding
    lateinit var ui: ScreenshotController
    lateinit var bitmap: Bitmap
    var progress: Long = 0


    override fun onFailed(errorCode: Int, throwable: Throwable?) {
    }

    override fun onSuccess(guideShown: Any?) {
        // The result is cast directly, so a null or non-Boolean result throws.
        onGuideShown(guideShown as Boolean)
    }

    fun onGuideShown(guideShown: Boolean) {
        if (!guideShown) {
            return
        }

        binding.moreLabel.visibility = View.VISIBLE
        binding.askImage.visibility = View.VISIBLE
        binding.askLabel.visibility = View.VISIBLE

        binding.askImage.setOnClickListener {
            // Without a slide manager the click only logs.
            ui.slideManager?.let {
                ui.quickAskUI.show(
                    bitmap, 0, progress, ui.questions,
                    binding.root, it
                )
            }
            ui.logEvent("screenshot.guide.ask", true)
        }
        // Logged on reveal; the click logs the same event with true added.
        ui.logEvent("screenshot.guide.ask")
    }
}
