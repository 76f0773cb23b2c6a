package com.vallenix.android.module.video.common.utils

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import unnamed.ScreenUtils

/**
 * Sizes a play page's video area for an orientation: in portrait it spans the width at the video's
 * aspect ratio with the bottom area (chat) below; in landscape it spans the height with the right
 * area (chat) beside it, or fills the screen when the page shows the video alone.
 */
object AdjustVideoAreaSizeUtil {

    /** ratio is width:height, e.g. "4:3". */
    fun a(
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
            params.width = if (fullScreen) maxOf(screenWidth, screenHeight) else (height * widthRatio / heightRatio).toInt()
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
