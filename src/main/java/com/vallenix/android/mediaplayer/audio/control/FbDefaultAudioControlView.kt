/*
 * Seek-bar control for the audio view, whose thumb doubles as the play button. Touches on the bar
 * are split into taps and seeks and passed to a ControlListener, while updateProgress and the two
 * thumb setters let the host reflect player state. The seeking flag keeps progress updates from
 * moving the bar under the user's finger.
 */
package com.vallenix.android.mediaplayer.audio.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.videoplayer.databinding.FbDefaultAudioControlViewBinding
import unnamed.AudioControlView
import unnamed.DateFormatUtils
import unnamed.ViewResources
import unnamed.ap6

class FbDefaultAudioControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AudioControlView {

    val binding: FbDefaultAudioControlViewBinding =
        FbDefaultAudioControlViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True between the start and the end of a touch on the seek bar.
     */
    private var seeking = false
    private var listener: ControlListener? = null

    init {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var startTime = 0L
            private var startProgress = 0L

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                startTime = System.currentTimeMillis()
                startProgress = seekBar.progress.toLong()
                seeking = true
                listener?.onSeekStart(seekBar.progress.toLong())
            }

            // Worked example: with max 200000, a 60 ms touch that moves the thumb from 50000 to
            // 58000 gives 8000 * 100 / 200000 = 4 percent, which is under 5, so onTap fires; at
            // 120 ms, or with a 10000 move, it becomes onSeekTo instead. A max of 0 or less turns
            // every touch under 100 ms into a tap.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // A short touch that barely moved the thumb counts as a tap
                if ((System.currentTimeMillis() - startTime) < 100 && (seekBar.max <= 0 || (Math.abs(
                        (seekBar.progress - startProgress) * 100 / seekBar.max
                    ) < 5))
                ) {
                    listener?.onTap()
                } else {
                    listener?.onSeekTo(seekBar.progress.toLong())
                }
                seeking = false
            }
        })
    }

    override fun setPlaying(playing: Boolean) {
        binding.seekBar.setThumb(
            ap6.f(
                binding.root.resources,
                if (playing) {
                    ViewResources.audio_control_pause_ic
                } else {
                    ViewResources.audio_control_play_ic
                },
                null
            )
        )
    }

    override fun updateProgress(duration: Long, position: Long) {
        if (!seeking) {
            // While the user drags, the bar stays where they left it, but the time labels below
            // still follow the player.
            binding.seekBar.max = duration.toInt()
            binding.seekBar.progress = position.toInt()
        }
        binding.positionText.text = DateFormatUtils.formatTime(
            if (position in 1..999) {
                1000
            } else {
                position
            }
        )
        binding.durationText.text = DateFormatUtils.formatTime(
            if (duration in 1..999) {
                1000
            } else {
                duration
            }
        )
    }

    override fun setPlayable(playable: Boolean) {
        binding.seekBar.isEnabled = playable
        // Overwrites the thumb chosen by setPlaying, so whichever of the two runs last decides the
        // icon.
        binding.seekBar.setThumb(
            ap6.f(
                binding.root.resources,
                if (playable) {
                    ViewResources.audio_control_play_ic
                } else {
                    ViewResources.audio_control_disable_ic
                },
                null
            )
        )
    }

    override fun getView(): View {
        return this
    }

    fun setListener(listener: ControlListener?) {
        this.listener = listener
    }

    interface ControlListener {
        fun onTap()
        fun onSeekStart(position: Long)
        fun onSeekTo(position: Long)
    }

}
