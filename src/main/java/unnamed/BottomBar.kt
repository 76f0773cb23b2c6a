/*
 * Drives a replay's bottom bar. The bar is inflated straight into its parent and starts hidden.
 * User actions on its controls go out through Callback, and the page pushes state back in through
 * setPlaying, setSpeed, setProgress and setMarks. The seek bar's progress and max hold the
 * position and length in seconds, so the quick seek buttons and getProgressLocation read them back
 * from it. The bullet screen switch and its input stay hidden until showBulletScreenSwitch, and
 * both follow the single bulletScreenOpen flag.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaPointView
import com.vallenix.android.dalvavia.video.common.databinding.VideoBottomBarBinding
import com.vallenix.android.module.video.common.components.bar.BarViewConstants

/**
 * The replay's bottom bar: play/pause, the progress bar (in seconds) with its times, speed, and
 * the bullet screen switch and input once the page turns them on. Hidden until shown.
 */
class BottomBar(parent: ViewGroup, private val activity: FbActivity, private val callback: Callback) {
    interface Callback {
        fun onPlayClick()
        fun onSeeking(from: Int, to: Int)
        fun onSeekStart(progress: Int)
        fun onSeekEnd(progress: Int)
        fun onSeekTo(progress: Int)
        fun onSendBulletScreen(content: String)
        fun onSpeedClick()
        fun onBulletScreenSwitch(isBulletScreenOpen: Boolean)
        /** The page pauses while the bullet input is open and plays on when it closes. */
        fun onPauseStateChanged(pause: Boolean)
    }

    val binding: VideoBottomBarBinding = VideoBottomBarBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    /**
     * Progress when the current drag began. It is passed with each onSeeking so the page sees
     * where the drag started.
     */
    private var seekStart = 0
    /**
     * Starts on, so a newly shown switch is selected and the input is visible until the user turns
     * it off.
     */
    private var bulletScreenOpen = true

    init {
        binding.bulletScreen.visibility = View.GONE
        binding.bulletScreenInputContainer.visibility = View.GONE
        binding.play.setOnClickListener { callback.onPlayClick() }
        binding.playSpeed.setOnClickListener { callback.onSpeedClick() }
        // Jumps QUICK_SEEK seconds, clamped to the bar's range. At 50 of 60 the forward jump lands
        // on 60, and at 10 the backward jump lands on 0.
        binding.quickForward.setOnClickListener { callback.onSeekTo(minOf(getProgress() + QUICK_SEEK, getDuration())) }
        binding.quickBackward.setOnClickListener { callback.onSeekTo(maxOf(getProgress() - QUICK_SEEK, 0)) }
        binding.bulletScreen.setOnClickListener {
            bulletScreenOpen = !bulletScreenOpen
            binding.bulletScreen.isSelected = bulletScreenOpen
            binding.bulletScreenInputContainer.visibility = if (bulletScreenOpen) View.VISIBLE else View.GONE
            callback.onBulletScreenSwitch(bulletScreenOpen)
        }
        binding.bulletScreenInput.setOnClickListener { showBulletScreenInput() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags count. Progress set through setProgress also arrives here and must
                // not be reported as seeking.
                if (fromUser) {
                    setTimes(progress, seekBar.max)
                    callback.onSeeking(seekStart, progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekStart = seekBar.progress
                callback.onSeekStart(seekStart)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                callback.onSeekEnd(seekBar.progress)
            }
        })
        hide()
    }

    private fun showBulletScreenInput() {
        // Pauses before the dialog opens; the dialog's dismiss listener resumes playback.
        callback.onPauseStateChanged(true)
        SendBulletScreenDialog(activity, activity.dialogManager, object : BaseDialog.DialogListener {
            override fun onDismiss() {
                callback.onPauseStateChanged(false)
            }
        }).setLimit(BULLET_LIMIT)
            .setSendConsumer { content -> callback.onSendBulletScreen(content) }
            .show()
    }

    fun showBulletScreenSwitch() {
        binding.bulletScreen.visibility = View.VISIBLE
        binding.bulletScreen.isSelected = bulletScreenOpen
        binding.bulletScreenInputContainer.visibility = if (bulletScreenOpen) View.VISIBLE else View.GONE
    }

    fun setPlaying(playing: Boolean) = BarViewConstants.factory.setPlayPauseIcon(binding.play, playing)

    fun setSpeed(speed: Float) = BarViewConstants.factory.setSpeedText(binding.playSpeed, speed)

    fun setProgress(current: Int, duration: Int) {
        // Max is set first because the bar clamps progress to its max. With an old max of 60, a
        // progress of 90 would be cut to 60.
        binding.seekBar.max = duration
        binding.seekBar.progress = current
        setTimes(current, duration)
    }

    private fun setTimes(current: Int, duration: Int) {
        binding.currentDuration.text = formatTime(current)
        binding.totalDuration.text = formatTime(duration)
    }

    fun getProgress(): Int = binding.seekBar.progress

    fun getDuration(): Int = binding.seekBar.max

    /** Where on screen the progress thumb is: x, y; null before the bar is laid out. */
    fun getProgressLocation(): IntArray? {
        val bar = binding.seekBar
        if (bar.width == 0) return null
        val location = IntArray(2)
        bar.getLocationOnScreen(location)
        val track = bar.width - bar.paddingLeft - bar.paddingRight
        // With width 300, paddings of 10 and 10, progress 30 and max 120, the track is 280 and x
        // is the bar's left plus 10 plus 70. A zero max keeps x at the track's start.
        val x = location[0] + bar.paddingLeft + if (bar.max > 0) track * bar.progress / bar.max else 0
        return intArrayOf(x, location[1])
    }

    fun getPointsView(): DalvaviaPointView = binding.pointView

    /** Marks, in seconds, shown as ticks on the progress bar. */
    fun setMarks(marks: List<Int>) = binding.seekBar.setTicks(marks)

    fun show() {
        binding.root.visibility = View.VISIBLE
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }

    companion object {
        const val QUICK_SEEK = 15
        const val BULLET_LIMIT = 50

        /** Seconds as m:ss, or h:mm:ss from an hour on. */
        fun formatTime(seconds: Int): String {
            // Negative seconds show as zero. For example, 3725 gives 1:02:05 and 125 gives 02:05.
            val s = maxOf(seconds, 0)
            return if (s >= 3600) String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
            else String.format("%02d:%02d", s / 60, s % 60)
        }
    }
}
