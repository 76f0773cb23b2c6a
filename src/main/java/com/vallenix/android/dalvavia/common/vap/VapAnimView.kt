/*
 * Plays an animation over an optional static drawable that is shown whenever playback is not. The
 * view makes itself the player's listener at construction and forwards each callback to an outside
 * listener. It sets a flag on start, end, failure and near the first and last frames, and each
 * change requests a redraw.
 */
package com.vallenix.android.dalvavia.common.vap

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.tencent.qgame.animplayer.AnimView
import unnamed.AnimFrameConfig
import unnamed.AnimListener
import unnamed.ColorResolver

class VapAnimView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AnimView(context, attrs, defStyleAttr), AnimListener {


    var staticDrawable: Drawable? = null
    /**
     * Starts true so the static image shows before any playback.
     */
    private var showStaticImg = true
    var staticImgRes: Int? = 0
    var listener: AnimListener? = null
    private fun setShowStaticImg(show: Boolean) {
        showStaticImg = show
        this.postInvalidate()
    }

    override fun onVideoStart() {
        listener?.onVideoStart()
        setShowStaticImg(false)
    }

    override fun onVideoComplete() {
        listener?.onVideoComplete()
        setShowStaticImg(true)
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        listener?.onFailed(errorType, errorMsg)
        setShowStaticImg(true)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (showStaticImg) {
            staticDrawable?.let {
                // Stretched to the full view size on every draw, then covered by the animation
                // that super draws afterwards.
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
            }
        }
        super.dispatchDraw(canvas)
    }

    override fun onVideoDestroy() {
        listener?.onVideoDestroy()
    }

    override fun onVideoRender(frameIndex: Int, config: AnimFrameConfig?) {
        listener?.onVideoRender(frameIndex, config)
        // Hide the static image from frame 2 and show it again two frames before the end
        val totalFrames = config?.totalFrames ?: 0
        if (frameIndex == 2) {
            setShowStaticImg(false)
        } else if (frameIndex == totalFrames - 2) {
            setShowStaticImg(true)
        }
    }

    /**
     * Overridden so outside listeners are kept here, while the player keeps this view as its
     * listener from init.
     */
    override fun setAnimListener(listener: AnimListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setShowStaticImg(true)
    }

    fun setStaticImg(drawableRes: Int) {
        this.staticImgRes = drawableRes
        setShowStaticImg(true)
        staticDrawable = ColorResolver.getDrawable(resources, drawableRes, null)
    }

    init {
        super.setAnimListener(this)
    }
}
