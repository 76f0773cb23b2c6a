/*
 * Forwards vertical scrolls on the left side to a brightness view as adjustments, and passes each
 * scroll end on as the finish.
 */
package com.vallenix.android.dalvavia.video.mp4

import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import unnamed.BrightnessView

class BrightnessGestureListener(private val brightnessProcessor: BrightnessView) : GestureProcessor.Listener {
    override fun onLeftVerticalScroll(valueHeight: Float) {
        brightnessProcessor.onAdjust(valueHeight)
    }

    override fun onScrollEnd() {
        brightnessProcessor.onAdjustEnd()
    }
}
