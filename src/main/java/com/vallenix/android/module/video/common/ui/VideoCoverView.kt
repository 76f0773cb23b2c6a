/*
 * Lays out a video cover from view binding and, after every layout, rescales its logo and three
 * text sizes to the laid-out width in dp against a 500dp design width. setCoverBg swaps the
 * cover's background drawable, and rescaling is skipped while the width is unchanged.
 */
package com.vallenix.android.module.video.common.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.video.common.databinding.VideoCoverViewBinding
import unnamed.DensityUtils

class VideoCoverView : FbLinearLayout {
    /**
     * Set only in h, so any call made before it throws, since the property is lateinit.
     */
    private lateinit var binding: VideoCoverViewBinding

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    override fun h(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.h(context, inflater, attrs)
        binding = VideoCoverViewBinding.inflate(inflater, this, true)
    }


    fun setCoverBg(@DrawableRes resId: Int) {
        binding.coverBg.setBackgroundResource(resId)
    }

    private var layoutWidth = 0

    /**
     * 按 500dp 的设计宽度等比缩放封面上的 logo 与文字
     */
    fun applyCoverWidth(width: Int) {
        if (layoutWidth == width) {
            return
        }
        layoutWidth = width
        // For example, 250dp gives ratio 0.5, so the title is 11.5sp, the teacher name 9sp, the
        // time 6.5sp, and the logo half its 73dp width.
        val ratio = width.toFloat() / 500

        val logoWidth = (DensityUtils.dip2px(73f) * ratio).toInt()
        binding.coverLogo.layoutParams.width = logoWidth
        binding.coverLogo.layoutParams.height = (logoWidth * 0.32877).toInt()

        binding.coverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23 * ratio)

        binding.coverTeacherName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 * ratio)

        binding.coverTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13 * ratio)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Converts the pixel width to dp to match the dp design width.
        applyCoverWidth(DensityUtils.px2dip(r - l))
    }
}
