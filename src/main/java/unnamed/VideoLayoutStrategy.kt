package unnamed

import android.view.Gravity
import android.widget.FrameLayout

class VideoLayoutStrategy : VideoLayoutPolicy {

    private var lastVideoWidth = 0
    private var lastVideoHeight = 0

    override fun applyVideoLayout(
        layoutWidth: Int, layoutHeight: Int,
        videoWidth: Int, videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams {
        val (w, h) = computeFittedSize(layoutWidth, layoutHeight, videoWidth, videoHeight)
        // The params are returned unchanged, keeping the last size, when either dimension is
        // non-positive (a video size of 0x0 while it is not yet known gives a height of 0).
        if (w <= 0 || h <= 0) return layoutParams
        lastVideoWidth = w
        lastVideoHeight = h
        layoutParams.apply {
            width = w
            height = h
            gravity = Gravity.CENTER
        }
        return layoutParams
    }

    /**
     * The last applied size, which is 0x0 until a layout has been applied.
     */
    override fun getVideoSize(): Pair<Int, Int> = Pair(lastVideoWidth, lastVideoHeight)

    /**
     * Largest size with the video's aspect ratio that fits into the layout.
     */
    private fun computeFittedSize(
        layoutWidth: Int, layoutHeight: Int,
        videoWidth: Int, videoHeight: Int
    ): Pair<Int, Int> {
        val containerAspect = layoutWidth.toFloat() / layoutHeight
        val videoAspect = videoWidth.toFloat() / videoHeight
        val w: Int
        val h: Int
        // A wider container fits by height, otherwise by width. For example, a 1920x1080 layout
        // with a 4:3 video gives 1440x1080.
        if (containerAspect > videoAspect) {
            h = layoutHeight
            w = (h * videoAspect).toInt()
        } else {
            w = layoutWidth
            h = (w / videoAspect).toInt()
        }
        return Pair(w, h)
    }
}
