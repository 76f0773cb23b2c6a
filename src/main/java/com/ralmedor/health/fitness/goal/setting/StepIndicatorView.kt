/*
 * Draws a horizontal bar of equal-width rounded segments with 6dp gaps, built by setStepCount();
 * segments with an index up to currentStep turn green, the rest white.
 */
package com.ralmedor.health.fitness.goal.setting

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.vallenix.android.ui.shadow.ShadowView
import com.ralmedor.health.fitness.R
import unnamed.DensityUtils

class StepIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var stepCount = 4

    fun setStepCount(count: Int) {
        stepCount = count

        removeAllViews()

        for (i in 0 until stepCount) {
            val item = ShadowView(context)
            item.setBgColor(resources.getColor(R.color.health_white))
            // Round the corners once the height is known.
            post {
                // Deferred until layout so height is known; half the height gives rounded ends.
                item.setCornerRadius(height / 2)
            }
            // Width 0 with weight 1 splits the row equally; height -1 is MATCH_PARENT.
            addView(item, 0, -1)
            (item.layoutParams as LayoutParams).weight = 1f
        }

        // Reruns the setter so the new segments get colors.
        currentStep = currentStep
    }

    var currentStep = 1
        set(value) {
            field = value
            for (i in 0 until childCount) {
                val child = getChildAt(i) as ShadowView
                // Inclusive: with currentStep 1, segments 0 and 1 are green.
                if (i <= currentStep) {
                    child.setBgColor(resources.getColor(R.color.health_green))
                } else {
                    child.setBgColor(resources.getColor(R.color.health_white))
                }
            }
        }

    /**
     * Placed after currentStep so its initializer runs before the edit-mode setStepCount(4).
     */
    init {
        orientation = HORIZONTAL
        val divider = GradientDrawable()
        divider.setSize(DensityUtils.dpToPx(6f), -1)
        dividerDrawable = divider
        showDividers = SHOW_DIVIDER_MIDDLE

        if (isInEditMode) {
            setStepCount(4)
        }
    }
}
