/*
 * Plays an emotion animation through AnimView and paints a static drawable behind it whenever no
 * video frames are showing. In init the view registers itself as the player's AnimListener, so
 * setAnimListener only stores the caller's listener. Each callback is forwarded to that listener
 * before the view updates showStaticImage. dispatchDraw reads the flag, so every change goes
 * through setShowStaticImg, which posts a redraw. The static drawable comes from the
 * static_drawable XML attribute or from setStaticImg.
 */
package com.vallenix.android.module.aiteacher.common.emotion

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.tencent.qgame.animplayer.AnimView
import unnamed.AnimFrameConfig
import unnamed.AnimListener
import unnamed.ColorResolver
import unnamed.Styleable

class VapEmotionView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimView(context, attrs, defStyleAttr), AnimListener {

    var listener: AnimListener? = null
    var showStaticImage = true
    /**
     * Written only by setStaticImg; drawing reads staticDrawable, not this id.
     */
    var staticImageRes: Int? = 0
    var staticDrawable: Drawable? = null

    init {
        // Uses super because the override below only stores the listener instead of passing it to
        // the player.
        super.setAnimListener(this)
        val a: TypedArray = context.obtainStyledAttributes(attrs, Styleable.VapEmotionView, 0 , 0)
        staticDrawable = a.getDrawable(Styleable.VapEmotionView_static_drawable)
        a.recycle()
    }

    private fun setShowStaticImg(b: Boolean) {
        showStaticImage = b
        postInvalidate()
    }

    override fun setAnimListener(listener: AnimListener?) {
        this.listener = listener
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
        // Drawn before super.dispatchDraw so the animation's children paint over it.
        if (showStaticImage) {
            staticDrawable?.run {
                setBounds(0, 0, width, height)
                draw(canvas)
            }
        }
        super.dispatchDraw(canvas)

    }

    override fun onVideoRender(frameIndex: Int, config: AnimFrameConfig?) {
        listener?.onVideoRender(frameIndex, config)
        // Hide the static image from frame 2 on and show it again two frames before the end
        val frameCount = config?.totalFrames ?: 0
        // With 60 total frames, frame 2 hides the image and frame 58 shows it again; a null config
        // gives frameCount 0, so only frame 2 has any effect.
        if (frameIndex == 2) {
            setShowStaticImg(false)
        } else if (frameCount - frameIndex == 2){
            setShowStaticImg(true)
        }
    }

    override fun onVideoDestroy() {
        listener?.onVideoDestroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each reattach starts from the static image until the next video start or frame 2.
        setShowStaticImg(true)
    }

    fun setStaticImg(resId: Int) {
        this.staticImageRes = resId
        setShowStaticImg(true)
        staticDrawable = ColorResolver.getDrawable(this.resources, resId, null)
    }

    override fun onVideoConfigReady(config: AnimFrameConfig?): Boolean {
        return super.onVideoConfigReady(config)
    }
}
