/*
 * Shows a volume bar over the video area and turns a vertical scroll offset into a volume. The
 * first onAdjust of a gesture stores the presenter's current volume as the start. Each call then
 * sets start + valueY × max, clamped to minVolume..max, on the presenter and on the bar, and makes
 * the bar visible. onAdjustEnd hides the bar and puts the start back to -1, so the next gesture
 * reads the volume afresh. setPresenter or attach must run before the first adjust, because
 * presenter is lateinit.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.dalvavia.video.common.databinding.VideoVolumeViewBinding
import com.vallenix.android.module.video.common.components.volume.VolumePresenter

/**
 * The volume shown over the video while a vertical scroll on its right half changes it: a scroll
 * over the whole height moves from silent to the loudest (valueY from -1 to 1).
 */
class VolumeView(videoArea: ConstraintLayout) : ThreeIntCallback {
    private val binding = VideoVolumeViewBinding.bind(
        LayoutInflater.from(videoArea.context).inflate(Layouts.video_volume_view, videoArea, false)
    )
    private lateinit var presenter: VolumePresenter
    private var startVolume = -1

    init {
        OrientationUtils.attachChild(videoArea, binding.root)
        binding.root.visibility = View.GONE
    }

    fun setPresenter(presenter: VolumePresenter) {
        this.presenter = presenter
    }

    fun attach(presenter: VolumePresenter) = setPresenter(presenter)

    fun adjust(valueY: Float) = onAdjust(valueY)

    fun hide() = onAdjustEnd()

    fun onAdjust(valueY: Float) {
        if (startVolume < 0) {
            startVolume = presenter.currentVolume
        }
        val max = presenter.maxVolume
        // For example, start 5, max 15 and valueY 0.4 give 5 + 6 = 11, while valueY -1 gives -10,
        // which is clamped up to minVolume.
        val volume = (startVolume + valueY * max).toInt().coerceIn(presenter.minVolume, max)
        presenter.setVolume(volume, 0)
        accept(presenter.minVolume, max, volume)
        binding.root.visibility = View.VISIBLE
    }

    fun onAdjustEnd() {
        startVolume = -1
        binding.root.visibility = View.GONE
    }

    override fun accept(min: Int, max: Int, current: Int) {
        binding.videoVolumeProgress.max = max
        binding.videoVolumeProgress.progress = current
    }
}
