/*
 * Inflates the "more" panel into the parent and passes slider moves and complaint taps to the
 * callback. show makes both the parent and the panel visible. hide and a turn of the screen hide
 * only the panel and leave the parent as it is, which is why isShowing checks both. The panel
 * starts hidden.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.vallenix.android.dalvavia.video.common.databinding.VideoMoreMenuViewBinding

/**
 * The play page's "more" panel: volume and brightness sliders and the complaint entry. A tap
 * outside its content closes it.
 */
class MoreMenuView(private val parent: ViewGroup, private val callback: Callback) : OrientationListener {
    interface Callback {
        fun onReportClick()
        fun onBrightnessChanged(progress: Int)
        fun onVolumeChanged(progress: Int)
    }

    val binding: VideoMoreMenuViewBinding = VideoMoreMenuViewBinding.inflate(LayoutInflater.from(parent.context), parent, true)

    init {
        binding.root.setOnClickListener { hide() }
        // This empty listener takes taps on the content, so they never reach the root's listener,
        // which would close the panel.
        binding.backgroundContainer.setOnClickListener { }
        val report = View.OnClickListener {
            // The panel is hidden before the callback is told of the complaint.
            hide()
            callback.onReportClick()
        }
        binding.complainIcon.setOnClickListener(report)
        binding.complainText.setOnClickListener(report)
        binding.volumeSeekBar.setOnSeekBarChangeListener(listener { callback.onVolumeChanged(it) })
        binding.brightnessSeekBar.setOnSeekBarChangeListener(listener { callback.onBrightnessChanged(it) })
        hide()
    }

    private fun listener(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only drags by the user reach the callback, so progress set in code by setVolume or
            // setBrightness is not sent back.
            if (fromUser) onChange(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    fun setVolume(volume: Int, max: Int, min: Int) {
        binding.volumeSeekBar.max = max
        // The shown volume is never below min: volume 0 with min 1 shows 1.
        binding.volumeSeekBar.progress = maxOf(volume, min)
    }

    fun setBrightness(brightness: Int, max: Int) {
        binding.brightnessSeekBar.max = max
        binding.brightnessSeekBar.progress = brightness
    }

    /** The panel closes when the screen turns. */
    override fun onOrientationChanged(orientation: Int) = hide()

    fun isShowing(): Boolean = parent.visibility == View.VISIBLE && binding.root.visibility == View.VISIBLE

    fun show() {
        parent.visibility = View.VISIBLE
        binding.root.visibility = View.VISIBLE
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }
}
