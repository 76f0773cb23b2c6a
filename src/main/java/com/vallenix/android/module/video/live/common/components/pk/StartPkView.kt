/*
 * Shows a countdown label for starting a PK and reports each tick to an optional listener,
 * rescheduling itself on the view's message queue once a second until the count reaches zero.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPkStartViewBinding
import unnamed.BinaryFunction
import unnamed.NoResult

class StartPkView : ConstraintLayout, Runnable {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var onTickListener: BinaryFunction<in Int, in Boolean, NoResult>? = null
    private val binding: VideoFeedPkStartViewBinding
    /**
     * Set this before the first run, or the count starts from Int.MAX_VALUE.
     */
    var secondsLeft: Int = 0x7fffffff

    init {
        binding = VideoFeedPkStartViewBinding.inflateInto(LayoutInflater.from(context), this)
    }

    override fun run() {
        // Drops any pending tick so a direct call never leaves two chains running; starting at 3,
        // the ticks report 3, 2, 1 and 0 and then stop.
        removeCallbacks(this)
        binding.countdown.text = "开始挑战 · ${secondsLeft}s"
        onTickListener?.invoke(secondsLeft, false)
        if (secondsLeft > 0) {
            secondsLeft--
            postDelayed(this, 1000)
        }
    }

}
