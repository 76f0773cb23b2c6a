package com.vallenix.android.module.video.common.utils

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ScreenUtils

/**
 * Sizes a play page's video area for an orientation: in portrait it spans the width at the video's
 * aspect ratio with the bottom area (chat) below; in landscape it spans the height and the width
 * left of the right area (chat), or the whole width while that area is hidden, so the page can show
 * and hide the chat without calling here again.
 */
object AdjustVideoAreaSizeUtil {

    /** ratio is width:height, e.g. "4:3". */
    fun adjustVideoAreaSize(
        videoArea: View,
        landRightArea: View,
        portBottomArea: View,
        orientation: Int,
        fullScreen: Boolean,
        ratio: String,
    ) {
        val parts = ratio.split(":")
        val widthRatio = parts[0].toFloat()
        val heightRatio = parts[1].toFloat()
        val params = videoArea.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portBottomArea.visibility = View.GONE
            landRightArea.visibility = if (fullScreen) View.GONE else View.VISIBLE
            val height = minOf(screenWidth, screenHeight)
            params.height = height
            params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        } else {
            landRightArea.visibility = View.GONE
            portBottomArea.visibility = View.VISIBLE
            val width = minOf(screenWidth, screenHeight)
            params.width = width
            params.height = (width * heightRatio / widthRatio).toInt()
        }
        videoArea.layoutParams = params
    }
}
