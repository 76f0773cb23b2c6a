/*
 * Displays the outcome of a points draw as a view centred in a ConstraintLayout. onInit inflates
 * the layout into binding, so showResult can only be called after that has run. show attaches the
 * view to a given container by pinning all four sides to the parent, and can remove it again after
 * a delay. showResult switches the icon, its size, the count margin and the texts between a win
 * (points above zero) and a no-win layout.
 */
package com.vallenix.android.module.video.live.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPointsOpenResultViewBinding
import unnamed.DensityUtils
import unnamed.DrawableIds3

class VideoFeedPointsOpenResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in onInit; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoFeedPointsOpenResultViewBinding

    override fun onInit(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.onInit(context, inflater, attrs)

        // The third argument of true attaches the inflated layout to this view, so no separate
        // addView is needed.
        binding = VideoFeedPointsOpenResultViewBinding.inflate(inflater, this, true)
    }

    fun show(rootContainer: ConstraintLayout, delayMillis: Long) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        }

        rootContainer.addView(this, layoutParams)

        // When delayMillis is zero or negative, no removal is scheduled and the view stays
        // attached until it is removed elsewhere.
        if (delayMillis > 0) {
            rootContainer.postDelayed({
                rootContainer.removeView(this)
            }, delayMillis)
        }
    }

    fun showResult(points: Int, reason: CharSequence) {
        // Both zero and negative points take the no-win branch.
        if (points > 0) {
            // Each branch sets the icon size, the top margin and the detail visibility, so reusing
            // the view for a different result leaves nothing behind from the previous call.
            binding.pointsIcon.layoutParams.width = DensityUtils.dp2px(35f)
            binding.pointsIcon.layoutParams.height = DensityUtils.dp2px(35f)
            binding.pointsIcon.setImageResource(DrawableIds3.video_feed_points_ic)
            (binding.pointsCount.layoutParams as ConstraintLayout.LayoutParams).topMargin = DensityUtils.dp2px(10f)
            binding.pointsCount.text = "%d粉币".format(points)
            binding.pointsDetail.visibility = View.VISIBLE
            binding.pointsDetail.text = reason
        } else {
            binding.pointsIcon.layoutParams.width = DensityUtils.dp2px(40.5f)
            binding.pointsIcon.layoutParams.height = DensityUtils.dp2px(40.5f)
            binding.pointsIcon.setImageResource(DrawableIds3.video_feed_points_sorry_ic)
            (binding.pointsCount.layoutParams as ConstraintLayout.LayoutParams).topMargin = DensityUtils.dp2px(7.5f)
            binding.pointsCount.text = "很遗憾没中奖"
            // GONE takes the detail line out of the layout, so reason is ignored for a no-win
            // result.
            binding.pointsDetail.visibility = View.GONE
        }
    }
}
