/*
 * Restyles an alert dialog after showing it: the content panel, title, message and both buttons
 * get fixed sizes, margins and colors in dp converted to pixels, then the panel plays an entrance
 * animation. Only the message gravity is configurable, and it defaults to start.
 */
package unnamed

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.GravityInt
import com.vallenix.android.app.ui.dialog.AlertDialog

fun AlertDialog.applyDefaultStyle(@GravityInt textGravity: Int = Gravity.START) {
    // Styling happens after show(); if binding is still null at that point, the dialog stays
    // visible with its default look and no animation.
    show()
    val binding = binding ?: return
    binding.dialogContent.run {
        setBackgroundResource(DrawableIds.dalvavia_ui_dialog_bg)
        layoutParams.width = DimenUtils.dpToPx(311F)
    }
    binding.dialogTitle.run {
        textSize = 18F
        setTopMargin(DimenUtils.dpToPx(22F))
    }
    binding.dialogMessage.run {
        setTextColor(ResourceColors.getColor(ColorIds.dalvavia_black_gray))
        alpha = 0.8f
        textSize = 14F
        gravity = textGravity
        typeface = Typeface.DEFAULT_BOLD
        layoutParams.width = DimenUtils.dpToPx(270F)
    }
    binding.dialogNegativeBtn.run {
        setLayoutWidth(DimenUtils.dpToPx(128F))
        setLayoutHeight(DimenUtils.dpToPx(48F))
        setTopMargin(DimenUtils.dpToPx(18F))
        setBottomMargin(DimenUtils.dpToPx(24F))
        setCornerRadius(DimenUtils.dpToPx(15F))
        setTextColor(ResourceColors.getColor(ColorIds.dalvavia_black_gray))
        setFillColor(ResourceColors.getColor(ColorIds.dalvavia_page_gray))
        setBackgroundResource(0)
        typeface = Typeface.DEFAULT_BOLD
    }
    binding.dialogPositiveBtn.run {
        setLayoutWidth(DimenUtils.dpToPx(128F))
        setLayoutHeight(DimenUtils.dpToPx(48F))
        // The 15dp left margin spaces it from the negative button; the 18dp top and 24dp bottom
        // margins match the negative button's.
        setMargins(DimenUtils.dpToPx(15F), DimenUtils.dpToPx(18F), 0, DimenUtils.dpToPx(24F))
        setCornerRadius(DimenUtils.dpToPx(15F))
        setTextColor(ResourceColors.getColor(ColorIds.dalvavia_dark))
        setFillColor(ResourceColors.getColor(ColorIds.dalvavia_green))
        typeface = Typeface.DEFAULT_BOLD
        setShadowColor(Color.parseColor("#00000000"))
    }
    val listOf = ArrayList<ObjectAnimator>()
    // The content fades from alpha 0 to 1 while both scales shrink from 1.2 to 1; all three start
    // in one pass, so they run together.
    listOf.add(ObjectAnimator.ofFloat(binding.dialogContent, "alpha", 0f, 1f))
    listOf.add(ObjectAnimator.ofFloat(binding.dialogContent, "scaleY", 1.2f, 1f))
    listOf.add(ObjectAnimator.ofFloat(binding.dialogContent, "scaleX", 1.2f, 1f))
    listOf.forEach { AnimatorUtils.wrap(it).start() }
}
