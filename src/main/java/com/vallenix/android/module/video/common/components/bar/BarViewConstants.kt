/*
 * Creates the views of the video control bars and updates their state. A single factory object
 * builds styled text buttons and icons, and swaps drawables to match playback, orientation, video
 * mode and side-area state. The companion exposes dp-based spacing values and the factory as
 * static fields; Bar reaches setOrientationIcon through them. Each pixel value is converted from
 * dp with DensityUtils once, when its object is first initialized.
 */
package com.vallenix.android.module.video.common.components.bar

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import unnamed.Colors
import unnamed.DensityUtils
import unnamed.Drawables

interface BarViewConstants {
    object BarViewFactory {
        val ICON_SIZE = DensityUtils.dp2px(30f)

        fun setSpeedText(textView: TextView, speed: Float) {
            // The float is printed in its default string form, so 1.5f shows as "1.5X" and 2f as
            // "2.0X".
            textView.text = String.format("%sX", speed)
        }

        fun setPlayPauseIcon(imageView: ImageView, isPlaying: Boolean) {
            imageView.setImageResource(if (isPlaying) Drawables.video_bottom_pause else Drawables.video_bottom_play)
        }

        fun setOrientationIcon(imageView: ImageView, isExpanded: Boolean) {
            // The icon shows the orientation the toggle switches to: when expanded (landscape) it
            // shows the portrait drawable.
            imageView.setImageResource(if (isExpanded) Drawables.video_orientation_port else Drawables.video_orientation_land)
        }

        fun setVideoIcon(imageView: ImageView, isVideoMode: Boolean) {
            imageView.setImageResource(if (isVideoMode) Drawables.video_bottom_bar_video_on else Drawables.video_bottom_bar_video_off)
        }

        fun setLandAreaIcon(imageView: ImageView, isLandAreaExpanded: Boolean) {
            imageView.setImageResource(
                if (isLandAreaExpanded) Drawables.video_land_right_area_collapse else Drawables.video_land_right_area_expand
            )
        }

        /**
         * Text buttons get wrap-content size, a centered 15dp right margin matching BUTTON_MARGIN,
         * a button background, and 12sp bold white text.
         */
        fun createTextButton(context: Context, text: String?): TextView {
            val btn = TextView(context)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.rightMargin = DensityUtils.dp2px(15f)
            lp.gravity = Gravity.CENTER
            btn.layoutParams = lp
            btn.setBackgroundResource(Drawables.video_control_bottom_bar_button_bg)
            btn.setPadding(DensityUtils.dp2px(5f), DensityUtils.dp2px(1f), DensityUtils.dp2px(5f), DensityUtils.dp2px(2f))
            btn.textSize = 12f
            btn.typeface = Typeface.DEFAULT_BOLD
            btn.setTextColor(context.resources.getColor(Colors.white_default))
            btn.text = text
            return btn
        }

        /**
         * Icons are fixed at 30dp square with a 10dp right margin, the same values as ICON_SIZE
         * and ICON_MARGIN but computed again here.
         */
        fun createIcon(context: Context, @DrawableRes iconId: Int): ImageView {
            val icon = ImageView(context)
            icon.setImageResource(iconId)
            val params = LinearLayout.LayoutParams(
                DensityUtils.dp2px(30f),
                DensityUtils.dp2px(30f)
            )
            params.rightMargin = DensityUtils.dp2px(10f)
            icon.layoutParams = params
            return icon
        }
    }

    companion object {
        @JvmField
        val ICON_MARGIN = DensityUtils.dp2px(10f)
        @JvmField
        val BUTTON_MARGIN = DensityUtils.dp2px(15f)
        @JvmField
        val PADDING = DensityUtils.dp2px(10f)

        /**
         * Puts the factory object in a static field so Java callers can reach it without going
         * through the companion.
         */
        @JvmField
        val factory: BarViewFactory = BarViewFactory
    }
}
