/*
 * Shows the brightness level over the video during an adjust gesture. The first onAdjust of a
 * gesture takes the presenter's current brightness as its base. Each call then sets that base plus
 * valueY times MAX through the presenter. onAdjustEnd hides the view and clears the base for the
 * next gesture.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.dalvavia.video.common.databinding.VideoVolumeViewBinding
import com.vallenix.android.module.video.common.components.brightness.BrightnessPresenter

/**
 * The brightness shown over the video while a vertical scroll on its left half changes it: a
 * scroll over the whole height moves from darkest to brightest (valueY from -1 to 1).
 */
class BrightnessView(videoArea: ConstraintLayout) {
    private val binding = VideoVolumeViewBinding.bind(
        LayoutInflater.from(videoArea.context).inflate(Layouts.video_volume_view, videoArea, false)
    )
    /**
     * Must be set before onAdjust, or reading this lateinit property throws.
     */
    private lateinit var presenter: BrightnessPresenter
    private var startBrightness = -1

    init {
        binding.videoVolumeIcon.setImageResource(Drawables.video_brightness_icon)
        binding.videoVolumeProgress.max = BrightnessConfig.MAX
        OrientationUtils.attachChild(videoArea, binding.root)
        binding.root.visibility = View.GONE
    }

    fun setPresenter(presenter: BrightnessPresenter) {
        this.presenter = presenter
    }

    fun attach(presenter: BrightnessPresenter) = setPresenter(presenter)

    fun onAdjust(valueY: Float) {
        if (startBrightness < 0) {
            startBrightness = presenter.getBrightness()
        }
        // valueY counts from the gesture's start, not from the last call. A base of 100 with
        // valueY 0.5 gives 227, while valueY -1 gives -155, which is clamped to 0.
        val brightness = (startBrightness + valueY * BrightnessConfig.MAX).toInt().coerceIn(0, BrightnessConfig.MAX)
        presenter.setBrightness(brightness, true, false)
        binding.root.visibility = View.VISIBLE
    }

    fun adjust(valueY: Float) = onAdjust(valueY)

    fun onAdjustEnd() {
        startBrightness = -1
        binding.root.visibility = View.GONE
    }

    fun hide() = onAdjustEnd()

    /** Shows the presenter's brightness. */
    fun showBrightness(brightness: Int) {
        binding.videoVolumeProgress.progress = brightness
    }
}
