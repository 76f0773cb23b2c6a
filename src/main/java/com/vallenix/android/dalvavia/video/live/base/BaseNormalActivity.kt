/*
 * Adds brightness and volume swipe gestures to the video area, keeps track of the screen
 * orientation and resizes the video area to match. Every orientation change goes through
 * applyOrientation, which first resizes the area and then tells each OrientationListener in
 * playerList. Outside multi-window mode, toggleFullScreen only asks the system for a new
 * orientation, and onConfigurationChanged applies it when the change arrives. In multi-window mode
 * it flips the stored orientation itself and applies it at once. initGestures and the lazy views
 * read binding.videoArea, so binding must be set before they run.
 */
package com.vallenix.android.dalvavia.video.live.base

import android.content.res.Configuration
import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import com.vallenix.android.module.video.common.components.brightness.BrightnessPresenter
import com.vallenix.android.module.video.common.components.volume.VolumePresenter
import com.vallenix.android.module.video.common.utils.AdjustVideoAreaSizeUtil
import com.vallenix.android.truman.common.data.Ticket
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.video.live.databinding.VideoNormalActivityBinding
import unnamed.BrightnessView
import io.reactivex.disposables.Disposable
import unnamed.OrientationListener
import unnamed.OrientationUtils
import unnamed.VolumeView
import unnamed.isLargeScreen

abstract class BaseNormalActivity : BaseWebRTCActivity() {

    @ViewBinding
    lateinit var binding: VideoNormalActivityBinding

    /**
     * The timer subscription that disposeTimer ends and clears.
     */
    var disposable: Disposable? = null

    /**
     * adjustVideoArea passes the inverse of this flag to the resize helper, so a change shows only
     * after the area is adjusted again.
     */
    var controlsVisible = false

    /* 视频区域的手势控制 */
    lateinit var gestureProcessor: GestureProcessor

    /* 亮度调节 */
    val brightnessView by lazy { BrightnessView(binding.videoArea) }
    /**
     * Lazy, so the view and presenter are built at the first gesture bind, once binding exists.
     */
    val brightnessPresenter by lazy { BrightnessPresenter(this, brightnessView) }

    /* 音量调节 */
    val volumeView by lazy { VolumeView(binding.videoArea) }
    val volumePresenter by lazy { VolumePresenter(this, volumeView) }

    var mediaReady = false
    var pageVisible = false
    var fullScreenLocked = false
    var ticket: Ticket? = null

    /** The mic shows or hides the room's video through the page: the media counts as ready while it shows. */
    override fun setVideoVisible(visible: Boolean) {
        mediaReady = visible
    }

    /* 横竖屏切换监听 */
    val playerList: MutableList<OrientationListener> = arrayListOf()

    /**
     * Starts as landscape. Outside multi-window mode it follows the configuration; inside it, only
     * toggleFullScreen changes it.
     */
    var orientation = Configuration.ORIENTATION_LANDSCAPE
        private set

    /**
     * 初始化手势
     */
    open fun initGestures() {
        // Keeps a single processor when initGestures runs more than once.
        if (!this::gestureProcessor.isInitialized) {
            gestureProcessor = GestureProcessor(binding.videoArea)
        }
        // 亮度调节
        bindBrightnessGesture()
        // 音量调节
        bindVolumeGesture()
    }

    /**
     * 亮度控制
     */
    fun bindBrightnessGesture() {
        brightnessView.attach(brightnessPresenter)
        // Left-side scrolls change brightness. Both bind methods handle onScrollEnd, so when a
        // scroll ends the brightness and volume views both hide.
        gestureProcessor.addListener(object : GestureProcessor.GestureListener {
            override fun onLeftScroll(distance: Float) {
                brightnessView.adjust(distance)
            }

            override fun onScrollEnd() {
                brightnessView.hide()
            }
        })
    }

    /**
     * 音量控制
     */
    fun bindVolumeGesture() {
        volumeView.attach(volumePresenter)
        // Vertical scrolls change volume.
        gestureProcessor.addListener(object : GestureProcessor.GestureListener {
            override fun onVerticalScroll(distance: Float) {
                volumeView.adjust(distance)
            }

            override fun onScrollEnd() {
                volumeView.hide()
            }
        })
    }

    fun disposeTimer() {
        // Null-safe, so it can be called when no timer was started.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                disposable = null
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 多窗口模式下配置发生变化，需要调整播放器取景大小
        if (!isInMultiWindowMode()) {
            orientation = newConfig.orientation
        }
        applyOrientation(orientation)
    }

    open fun applyOrientation(orientation: Int) {
        adjustVideoArea(orientation)
        // Listeners are told after the resize, in the order they were added.
        for (listener in playerList) {
            listener.onOrientationChanged(orientation)
        }
    }

    /**
     * 调整播放器取景大小
     * @param orientation 方向
     */
    fun adjustVideoArea(orientation: Int) {
        // The video area is sized to a fixed 4:3 ratio against the right and bottom areas.
        AdjustVideoAreaSizeUtil.adjustVideoAreaSize(
            binding.videoArea,
            binding.landRightArea,
            binding.portBottomArea,
            orientation,
            !controlsVisible,
            "4:3",
        )
    }

    open fun toggleFullScreen() {
        if (!isInMultiWindowMode()) {
            // Large screens switch to landscape and other screens toggle between portrait and
            // landscape. The resulting configuration change then re-applies the layout.
            if (isLargeScreen(this) || orientation == Configuration.ORIENTATION_PORTRAIT) {
                OrientationUtils.setLandscape(this)
            } else {
                OrientationUtils.setPortrait(this)
            }
        } else {
            // 分屏模式不能强制横屏
            orientation = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Configuration.ORIENTATION_LANDSCAPE
            } else {
                Configuration.ORIENTATION_PORTRAIT
            }
            // No configuration change follows in this branch, so the layout is applied here. For
            // example, portrait becomes landscape and the listeners get landscape.
            applyOrientation(orientation)
        }
    }
}
