/* Stand-in for the AkDanmaku bullet-screen library (see DanmakuConfig): the view bullets cross. */
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/** Where bullets are drawn: the player bound to it draws on each frame while it plays. */
class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
    DanmakuDisplayer {
    internal var player: DanmakuPlayer? = null

    override val displayWidth: Int get() = width
    override val displayHeight: Int get() = height

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val player = player ?: return
        player.drawFrame(canvas, this)
        if (player.isPlaying) {
            postInvalidateOnAnimation()
        }
    }
}

/** The size of the area that bullets cross. */
interface DanmakuDisplayer {
    val displayWidth: Int
    val displayHeight: Int
}
