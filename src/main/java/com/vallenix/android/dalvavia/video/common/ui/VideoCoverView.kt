/*
 * Draws a video cover showing an episode's title, teacher name and class time, and rescales its
 * parts to fit the laid-out width. Each onLayout turns the pixel width into dp and passes it to
 * updateWidth. updateWidth returns early when the width is unchanged; otherwise it derives a
 * factor of width/600 and applies it to the background scale, the line scale, the logo size and
 * three text sizes. bindEpisode fills in the text separately, and both need the binding inflated
 * in initView first.
 */
package com.vallenix.android.dalvavia.video.common.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.dalvavia.video.common.databinding.VideoCoverViewBinding
import unnamed.DateFormatUtils
import unnamed.DensityUtils

class VideoCoverView : FbLinearLayout {
    private lateinit var binding: VideoCoverViewBinding
    /**
     * Holds the dp width last applied. It starts at 0, so the first layout with a nonzero width
     * always rescales.
     */
    private var width = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        binding = VideoCoverViewBinding.inflate(inflater, this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val widthPx = right - left
        // This runs on every layout pass; the equality check in updateWidth makes repeated passes
        // with the same width do nothing.
        updateWidth(DensityUtils.pxToDp(widthPx))
    }

    fun updateWidth(width: Int) {
        if (this.width == width) {
            return
        }
        this.width = width
        // Sizes below are designed for a 600-wide cover and scaled proportionally
        val baseWidth = 600
        // For example, a width of 300 dp gives a factor of 0.5: blockBg scales to about 0.33 and
        // the title to 11.5 sp.
        val factor = width.toFloat() / baseWidth
        scaleView(
            binding.blockBg,
            factor / 1.5f
        )
        scaleView(
            binding.line,
            factor
        )

        val targetLogoWidth = (DensityUtils.dpToPx(36f) * factor).toInt()
        binding.coverLogo.layoutParams.width = targetLogoWidth
        // The logo's height is kept at 0.436 of its width, so a 100 px wide logo is 43 px tall
        // after truncation.
        binding.coverLogo.layoutParams.height = (targetLogoWidth * 0.436).toInt()

        binding.coverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f * factor)
        binding.coverTeacherName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f * factor)
        binding.coverTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f * factor)
    }

    fun bindEpisode(episode: Episode) {
        binding.coverTitle.text = episode.title

        // The teacher must be non-null; otherwise !! throws a NullPointerException while binding.
        binding.coverTeacherName.text = episode.teacher!!.name

        // The label is followed by the start date from formatDate, then the start and end times
        // from format, joined by a dash.
        val timeText = String.format(
            "上课时间: %s %s-%s",
            DateFormatUtils.formatDate(episode.startTime),
            DateFormatUtils.format(episode.startTime),
            DateFormatUtils.format(episode.endTime)
        )
        binding.coverTime.text = timeText
    }

    companion object {

        /**
         * Applies the same factor to both axes so the view keeps its proportions.
         */
        fun scaleView(view: View, factor: Float) {
            view.scaleX = factor
            view.scaleY = factor
        }
    }
}
