/*
 * Forwards vertical scrolls on the right side to a volume view as adjustments, and passes each
 * scroll end on as the finish.
 */
package com.vallenix.android.dalvavia.video.mp4

import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import unnamed.VolumeView

class VolumeGestureListener(private val volumeProcessor: VolumeView) : GestureProcessor.Listener {
    override fun onScrollEnd() {
        volumeProcessor.onAdjustEnd()
    }

    override fun onRightVerticalScroll(valueY: Float) {
        volumeProcessor.onAdjust(valueY)
    }
}
