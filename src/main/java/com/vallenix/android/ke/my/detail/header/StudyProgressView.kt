/*
 * Shows one progress fraction as a percent label, a caption and a circular bar colored from two
 * hex color strings.
 */
package com.vallenix.android.ke.my.detail.header

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vallenix.android.ke.databinding.KeLectureStudyProgressBinding

class StudyProgressView : FrameLayout {
    val binding: KeLectureStudyProgressBinding = KeLectureStudyProgressBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    /**
     * Both color strings go through Color.parseColor, which throws IllegalArgumentException on an
     * unknown format.
     */
    fun updateProgress(startColor:String,endColor:String, progress: Float, labelName: String) {
        // Truncates toward zero, so 0.999 shows 99%, and values above 1 show more than 100%.
        binding.percent.text = "${(progress * 100).toInt()}%"
        binding.progressInfo.text = labelName
        binding.circleProgress.setProgress(progress)
        // At 1 or more the ring is full, so the round cap is removed. A gradient runs start, end
        // and back to start at positions 0, 0.75 and 1, closing the loop on the start color.
        if (progress >= 1) {
            binding.circleProgress.setRoundCap(false)
            val startColors = intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor),
                Color.parseColor(startColor)
            )
            val positions = floatArrayOf(0f, 0.75f, 1f)
            binding.circleProgress.setGradient(startColors, positions)
        } else {
            // Below 1, only the two colors are passed.
            binding.circleProgress.setColors(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
        }

    }

}
