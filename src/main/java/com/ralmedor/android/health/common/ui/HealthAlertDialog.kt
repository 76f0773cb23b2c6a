/*
 * Shows an AlertDialog and then restyles it. It sets fixed dp sizes, text colors and fonts for the
 * title and message, then gives it an outlined negative button and a filled positive button side
 * by side. Last, it plays an entrance animation on the content. show() runs first and the binding
 * is read after it. If getBinding() yields null, the function returns and the dialog stays shown
 * with its default look.
 */
package com.ralmedor.android.health.common.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.GravityInt
import androidx.core.content.ContextCompat
import com.vallenix.android.app.ui.dialog.AlertDialog
import unnamed.AnimatorUtils
import unnamed.ColorIds
import unnamed.DimenUtils
import unnamed.setBottomMargin
import unnamed.setLayoutHeight
import unnamed.setLayoutWidth
import unnamed.setMargins
import unnamed.setTopMargin

fun AlertDialog.showWithHealthStyle(@GravityInt clearMessageGravity: Int = Gravity.START) {
    show()
    val binding = getBinding() ?: return
    val context = binding.root.context
    // Local helper that resolves color resource ids against the dialog's context.
    fun getColor(id: Int) = ContextCompat.getColor(context, id)
    binding.dialogContent.layoutParams.width = DimenUtils.dpToPx(311.0f)
    binding.dialogTitle.apply {
        textSize = 18.0f
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(Color.parseColor("#212121"))
        setTopMargin(DimenUtils.dpToPx(22.0f))
    }
    binding.dialogMessage.apply {
        setTextColor(Color.parseColor("#212121"))
        textSize = 14.0f
        gravity = clearMessageGravity
        typeface = Typeface.DEFAULT
        layoutParams.width = DimenUtils.dpToPx(270.0f)
    }
    binding.dialogNegativeBtn.apply {
        setLayoutWidth(DimenUtils.dpToPx(128.0f))
        setLayoutHeight(DimenUtils.dpToPx(48.0f))
        setTopMargin(DimenUtils.dpToPx(18.0f))
        setBottomMargin(DimenUtils.dpToPx(24.0f))
        // The 24dp radius is half of the 48dp height, which gives the button fully rounded ends.
        setCornerRadius(DimenUtils.dpToPx(24.0f))
        // Removes the view's background drawable before the fill, border and radius are set below.
        setBackgroundResource(0)
        setFillColor(Color.parseColor("#FFFFFF"))
        setBorderWidth(DimenUtils.dpToPx(1.5f))
        setBorderColor(getColor(ColorIds.health_btn_black))
        setTextColor(getColor(ColorIds.health_text_black))
        typeface = Typeface.DEFAULT_BOLD
    }
    binding.dialogPositiveBtn.apply {
        setLayoutWidth(DimenUtils.dpToPx(128.0f))
        setLayoutHeight(DimenUtils.dpToPx(48.0f))
        // The 15dp left margin separates this button from the negative button. The top and bottom
        // margins match the negative button's 18dp and 24dp.
        setMargins(DimenUtils.dpToPx(15.0f), DimenUtils.dpToPx(18.0f), 0, DimenUtils.dpToPx(24.0f))
        setCornerRadius(DimenUtils.dpToPx(24.0f))
        setBackgroundResource(0)
        setFillColor(getColor(ColorIds.health_btn_black))
        setShadowColor(getColor(ColorIds.transparent))
        setTextColor(getColor(ColorIds.health_white))
        typeface = Typeface.DEFAULT_BOLD
    }
    // The three animators start together on the content. Alpha goes from 0 to 1 and both scales go
    // from 1.2 to 1.0, so the dialog fades in while shrinking to its normal size. Each animator is
    // wrapped by AnimatorUtils before it starts.
    val animators = java.util.ArrayList<ObjectAnimator>()
    animators.add(ObjectAnimator.ofFloat(binding.dialogContent, "alpha", 0.0f, 1.0f))
    animators.add(ObjectAnimator.ofFloat(binding.dialogContent, "scaleY", 1.2f, 1.0f))
    animators.add(ObjectAnimator.ofFloat(binding.dialogContent, "scaleX", 1.2f, 1.0f))
    for (animator in animators) {
        AnimatorUtils.wrap(animator).start()
    }
}
