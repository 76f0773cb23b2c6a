package com.vallenix.android.module.video.common

import android.os.Bundle
import android.util.Rational
import android.view.WindowManager
import com.vallenix.android.base.activity.BaseActivity
import unnamed.PlayPageInfoSupplier

/**
 * The base of the play pages (replay, live): the screen stays on while one is open, and each
 * tells its video source, play scene and business category to its loggers and panels.
 */
abstract class BaseVideoActivity : BaseActivity() {

    val playPageInfoSupplier: PlayPageInfoSupplier = object : PlayPageInfoSupplier {
        override fun getPlayPageInfo(): Int = getPlayScene()

        override fun getPageType(): Int = getVideoSource()
    }

    /** The shape of this page's picture-in-picture window. */
    open fun getPipAspectRatio(): Rational = Rational(16, 9)

    abstract fun getVideoSource(): Int

    abstract fun getPlayScene(): Int

    abstract fun getBizCategory(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    open fun showLoading(cancelable: Boolean) {}

    open fun hideLoading() {}

    /** A blocking error: confirming it closes the page. */
    open fun showErrorDialog(title: String) = showAlertDialog(title, "")

    open fun showAlertDialog(title: String, message: String) {}

    /** Shows where a drag would seek to, in ms; forward is true for a seek ahead. */
    open fun showSeekTip(duration: Long, current: Long, mode: Boolean) {}

    open fun hideSeekTip() {}

    /** The first frame of the video is on screen. */
    open fun onVideoRendered() {}

    open fun close() = finish()

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: android.content.res.Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) onEnterPip() else onExitPip()
    }

    /** The page went into its picture-in-picture window. */
    open fun onEnterPip() {}

    /** The page came back from its picture-in-picture window. */
    open fun onExitPip() {}
}
