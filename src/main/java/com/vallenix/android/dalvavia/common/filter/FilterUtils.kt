/*
 * Wires a filter bar to a grid dialog that drops down below it, and animates the bar between open
 * and closed looks. A click opens the dialog and animates the bar open, and the lambda handed to
 * the dialog animates it closed again. The bar's open state lives in `name.isSelected`, which
 * `animateFilterBar` reads to decide whether colors fade or are set at once.
 */
package com.vallenix.android.dalvavia.common.filter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.dalvavia.common.databinding.DalvaviaFilterBarItemBinding
import com.vallenix.android.dalvavia.common.filter.dialog.SingleFilterGridTopDialog

import unnamed.ArgbEvaluatorHolder
import unnamed.ColorResolver2
import unnamed.R
import unnamed.setTint

object FilterUtils {
    // Y position of the view inside its window
    fun View.getWindowY(): Int {
        val loc = IntArray(2)
        getLocationInWindow(loc)
        return loc[1]
    }

    fun <T> initSingleGirdTopFilter(
        fbActivity: FbActivity,
        filterBarBinding: DalvaviaFilterBarItemBinding,
        filter: SingleFilter<T>,
        onFilterBarClick: (SingleFilter<T>) -> Unit = {},
        spanCount: Int = 3
    ) {
        // Puts the bar in its closed look before any click, showing the filter's current title.
        animateFilterBar(filterBarBinding, filter, false)
        filterBarBinding.clickArea.setOnClickListener {
            // Clicks do nothing while the filter's `selected` list is empty.
            if (!filter.hasSelection()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(fbActivity)
            animateFilterBar(filterBarBinding, filter, true)
            // The dialog's top is the bar's bottom edge in window coordinates: a bar at y 200 that
            // is 48 px tall gives 248, and the passed lambda returns the bar to its closed look.
            SingleFilterGridTopDialog(
                fbActivity,
                filter,
                filterBarBinding.root.getWindowY() + filterBarBinding.root.height,
                { animateFilterBar(filterBarBinding, filter, false) },
                spanCount
            ).show()
            onFilterBarClick(filter)
        }
    }

    private fun animateFilterBar(
        filterBarBinding: DalvaviaFilterBarItemBinding,
        filter: SingleFilter<*>,
        isOpen: Boolean
    ): AnimatorSet {
        // The previous open state is read here, before it is overwritten below, because it decides
        // whether the colors animate.
        val oldFoldState = filterBarBinding.name.isSelected
        val lineColor = ColorResolver2.getColor(
            if (isOpen) {
                R.color.dalvavia_dark
            } else {
                R.color.dalvavia_manatee
            }
        )
        filterBarBinding.name.isSelected = isOpen
        filterBarBinding.name.text = filter.title
        val animators = mutableListOf<Animator>()
        // Only a real change between open and closed fades the color from the other state's color;
        // a call repeating the same state sets the target color directly.
        if (oldFoldState != isOpen) {
            val colorFrom = ColorResolver2.getColor(
                if (isOpen) {
                    R.color.dalvavia_manatee
                } else {
                    R.color.dalvavia_dark
                }
            )
            val colorAnimator = ValueAnimator.ofObject(
                ArgbEvaluatorHolder.getInstance(),
                colorFrom,
                lineColor
            ).also { animator ->
                animator.addUpdateListener {
                    val color = (it.animatedValue as? Int) ?: return@addUpdateListener
                    filterBarBinding.name.setTextColor(color)
                    filterBarBinding.arrow.setTint(color)
                }
            }
            animators.add(colorAnimator)
        } else {
            filterBarBinding.name.setTextColor(lineColor)
            filterBarBinding.arrow.setTint(lineColor)
        }
        // Starting at 90 and ending at 270 when opening, or going from -90 to 90 when closing, the
        // arrow turns 180 degrees on each call.
        filterBarBinding.arrow.rotation = if (isOpen) 90F else -90F
        animators.add(
            ObjectAnimator.ofFloat(
                filterBarBinding.arrow,
                "rotation",
                if (isOpen) 270F else 90F
            )
        )
        animators.add(
            ObjectAnimator.ofFloat(
                filterBarBinding.nameDecoration,
                "alpha",
                if (isOpen) 1F else 0F
            )
        )
        // The color fade, arrow rotation and decoration fade share one 500 ms run.
        val animatorSet = AnimatorSet().apply {
            duration = 500
            playTogether(animators)
        }
        animatorSet.start()
        return animatorSet
    }
}
