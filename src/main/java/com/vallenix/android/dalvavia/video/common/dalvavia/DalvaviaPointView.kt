/*
 * Shows a floating "+N" points badge that grows in from a small, offset pose and then hides
 * itself. initView inflates the binding and immediately calls resetView, so the badge starts
 * hidden in its start pose. showPoints makes it visible, fills the text and arrow, plays the
 * binding's anim and animates scale and translation to full size at rest, then schedules
 * resetView. The binding and resetRunnable are the shared state, and the binding must be inflated
 * before resetView or showPoints runs, because reading a lateinit property before assignment
 * throws.
 */
package com.vallenix.android.dalvavia.video.common.dalvavia

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.vallenix.android.dalvavia.base.points.PointsPayload
import com.vallenix.android.dalvavia.video.common.databinding.DalvaviaPointViewBinding
import unnamed.DimenUtils

class DalvaviaPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: DalvaviaPointViewBinding

    /**
     * A single stored instance is needed so that removeCallbacks can find and cancel a reset
     * posted by an earlier showPoints call.
     */
    private val resetRunnable = Runnable { resetView() }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = DalvaviaPointViewBinding.inflate(inflater, this, true)
        resetView()
    }

    /**
     * Sets the start pose: scale 0.2, shifted 40 dp left and 20 dp down, and gone. showPoints
     * animates from these same values, so a change here must be matched there or the badge will
     * jump when it appears.
     */
    fun resetView() {
        binding.root.run {
            binding.point.text = "+0"
            scaleX = 0.2f
            scaleY = 0.2f
            translationX = -DimenUtils.dpToPxInt(40).toFloat()
            translationY = DimenUtils.dpToPxInt(20).toFloat()
            visibility = GONE
        }
    }

    /**
     * The badge text comes from payload.points, for example 5 gives "+5", and showArrow decides
     * whether the arrow is shown at all.
     */
    fun showPoints(showArrow: Boolean, payload: PointsPayload) {
        binding.root.run {
            visibility = VISIBLE
            binding.point.text = "+${payload.points}"
            binding.arrow.visibility = if (showArrow) VISIBLE else GONE

            binding.anim.playAnimation()
            AnimatorSet().apply {
                // All four animators start at once and end at scale 1 and translation 0, which is
                // the badge's resting position.
                playTogether(
                    ObjectAnimator.ofFloat(
                        binding.root,
                        "scaleX",
                        0.2f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.root,
                        "scaleY",
                        0.2f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.root,
                        "translationX",
                        -DimenUtils.dpToPx(40f).toFloat(),
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.root,
                        "translationY",
                        DimenUtils.dpToPx(20f).toFloat(),
                        0f
                    )
                )
                start()
            }
            // Each call replaces any pending reset with one 3300 ms later, which hides the view and
            // restores the start pose.
            this@DalvaviaPointView.removeCallbacks(resetRunnable)
            this@DalvaviaPointView.postDelayed(resetRunnable, 3300L)
        }
    }
}
