package com.vallenix.android.module.video.common.components.brightness

import android.provider.Settings
import android.view.WindowManager
import com.vallenix.android.common.activity.FbActivity
import unnamed.BrightnessConfig
import unnamed.BrightnessView

/**
 * The play page's brightness, 0 to BrightnessConfig.MAX: it starts at the system's and applies to
 * this page's window only.
 */
class BrightnessPresenter(private val activity: FbActivity, private val view: BrightnessView) {
    private var brightness: Int = readBrightness()

    private fun readBrightness(): Int {
        val window = activity.window.attributes.screenBrightness
        if (window >= 0) {
            return (window * BrightnessConfig.MAX).toInt()
        }
        return Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, BrightnessConfig.MAX / 2)
    }

    fun getBrightness(): Int = brightness

    /** apply sets the window's brightness; show shows the value over the video. */
    fun setBrightness(progress: Int, apply: Boolean, show: Boolean) {
        brightness = progress.coerceIn(0, BrightnessConfig.MAX)
        if (apply) {
            val params: WindowManager.LayoutParams = activity.window.attributes
            params.screenBrightness = brightness.toFloat() / BrightnessConfig.MAX
            activity.window.attributes = params
        }
        view.showBrightness(brightness)
    }
}
