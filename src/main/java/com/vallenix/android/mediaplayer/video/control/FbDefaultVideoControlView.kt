/*
 * Shows video playback controls and hands every button tap and seek-bar gesture to one optional
 * VideoControlListener, while the player pushes state back in through the PlayerView overrides.
 * Taps on back, play, fullscreen and screenshot each map to one listener call, and both speed
 * buttons call onSpeedClick. The seek-bar callbacks and updateProgress share the seeking flag and
 * lastProgress, so playback updates do not move the bar while the user drags it.
 * setControlsVisible switches the top and bottom bars between a taller layout with backgrounds and
 * a compact one.
 */
package com.vallenix.android.mediaplayer.video.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.videoplayer.databinding.FbDefaultVideoControlViewBinding

import unnamed.DateFormatter
import unnamed.DensityUtils
import unnamed.PlayerView
import unnamed.ViewResources

class FbDefaultVideoControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerView {

    private val binding =
        FbDefaultVideoControlViewBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: VideoControlListener? = null

    /**
     * Lazy, but it is first read in init, when it is registered on the seek bar.
     */
    private val seekBarListener by lazy {
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores changes made in code, such as those from updateProgress, so only user
                // drags reach the listener.
                if (!fromUser) {
                    return
                }
                listener?.onSeekProgress(seekBar.max.toLong(), progress.toLong(), lastProgress)
                // Runs while seeking is true, so only the time labels follow the thumb, and the
                // bar's max and progress are left as dragged.
                updateProgress(seekBar.max.toLong(), progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
                // Remembers where the drag began, and every onSeekProgress call of this drag
                // receives it.
                lastProgress = seekBar.progress.toLong()
                listener?.onSeekStart(lastProgress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // onSeekEnd fires before seeking is cleared, so an updateProgress call made inside
                // it still leaves the bar as dragged.
                listener?.onSeekEnd(seekBar.progress.toLong())
                seeking = false
                lastProgress = 0
            }
        }
    }

    init {
        binding.backButton.setOnClickListener { handleBackClick(it) }
        binding.playButton.setOnClickListener { handlePlayClick(it) }
        binding.topBarSpeedButton.setOnClickListener { handleSpeedClick(it) }
        binding.bottomBarSpeedButton.setOnClickListener { handleSpeedXClick(it) }
        binding.fullscreenButton.setOnClickListener { handleFullScreenClick(it) }
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        binding.screenshotButton.setOnClickListener {handleScreenshotClick(it)}
    }

    private fun handleBackClick(view: View) {
        listener?.onBackClick()
    }

    private fun handlePlayClick(view: View) {
        listener?.onPlayPauseClick()
    }

    private fun handleSpeedClick(view: View) {
        listener?.onSpeedClick()
    }

    private fun handleSpeedXClick(view: View) {
        listener?.onSpeedClick()
    }

    private fun handleFullScreenClick(view: View) {
        listener?.onFullScreenClick()
    }

    private fun handleScreenshotClick(view: View) {
        listener?.onScreenshotClick()
    }

    /// 是否正在seek
    private var seeking: Boolean = false

    override fun setLoading(loading: Boolean) {
        binding.playButton.setImageResource(
            if (loading) {
                ViewResources.video_control_pause_ic
            } else {
                ViewResources.video_control_play_ic
            }
        )
    }


    override fun updateProgress(duration: Long, progress: Long) {
        // During a drag, playback updates leave max and progress alone so the thumb does not jump
        // back.
        if (!seeking) {
            binding.seekBar.max = duration.toInt()
            binding.seekBar.progress = progress.toInt()
        }
        // Values from 1 to 999 are shown as 1000, so progress 400 is formatted as 1000, while 0
        // stays 0.
        binding.position.text =
            DateFormatter.formatDuration(if (progress in 1 until 1000) 1000 else progress)
        binding.duration.text =
            DateFormatter.formatDuration(if (duration in 1 until 1000) 1000 else duration)
    }

    override fun setSpeed(speed: Float) {
        // For speed 1.5f the top button reads "1.5x" and the bottom one reads "1.5X".
        binding.topBarSpeedButton.text = "${speed}x"
        binding.bottomBarSpeedButton.text = "${speed}X"
    }

    override fun setControlsVisible(visible: Boolean) {
        binding.fullscreenButton.setImageResource(
            if (visible) {
                ViewResources.video_control_fullscreen_exit_ic
            } else {
                ViewResources.video_control_fullscreen_ic
            }
        )
        binding.backButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.title.visibility = if (visible) View.VISIBLE else View.GONE

        (binding.topBar.layoutParams as LayoutParams).apply {
            // When visible is true, the top bar is DensityUtils.dp(60f) high with no top margin
            // and its background shown. When false, it wraps its content with a
            // DensityUtils.dp(10f) margin and has no background.
            height = if (visible) DensityUtils.dp(60f) else LayoutParams.WRAP_CONTENT
            topMargin = if (visible) 0 else DensityUtils.dp(10f)
            binding.topBarBg.visibility = if (visible) View.VISIBLE else View.GONE
        }

        (binding.bottomBar.layoutParams as LayoutParams).apply {
            height = if (visible) DensityUtils.dp(60f) else LayoutParams.WRAP_CONTENT
            bottomMargin = if (visible) 0 else DensityUtils.dp(10f)
            binding.bottomBarBg.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Only one speed button shows at a time: the top one in the compact layout and the bottom
        // one otherwise.
        binding.topBarSpeedButton.visibility = if (visible) View.GONE else View.VISIBLE
        binding.bottomBarSpeedButton.visibility = if (visible) View.VISIBLE else View.GONE

        // Resizing happens only while the button is shown. setScreenshotEnable does not resize it,
        // so a button enabled later keeps its last size until this method runs again.
        if (binding.screenshotButton.visibility == View.VISIBLE) {
            (binding.screenshotButton.layoutParams as LayoutParams).apply {
                width = DensityUtils.dp(if (visible) 40f else 35f)
                height = DensityUtils.dp(if (visible) 40f else 35f)
                marginEnd = DensityUtils.dp(if (visible) 20f else 12f)
            }
        }
    }

    /**
     * Returns this control view itself.
     */
    override val view: View
        get() = this

    override fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setFullScreenEnable(enable: Boolean) {
        binding.fullscreenButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setScreenshotEnable(enable: Boolean) {
        binding.screenshotButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Holds the progress from the start of a drag, and 0 when no drag is under way.
     */
    private var lastProgress: Long = 0

    /**
     * Callbacks raised by this view go to the listener set at that moment, and nothing happens
     * when it is null.
     */
    interface VideoControlListener {
        fun onPlayPauseClick()
        fun onSeekProgress(duration: Long, progress: Long, lastProgress: Long)
        fun onSeekStart(progress: Long)
        fun onSeekEnd(progress: Long)
        fun onFullScreenClick()
        fun onSpeedClick()
        fun onBackClick()
        fun onScreenshotClick()
    }
}
