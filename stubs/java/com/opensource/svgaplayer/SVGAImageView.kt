/*
 * Stand-in for the SVGA player (not served by the registry): the view that plays an animation,
 * here an ImageView that shows the drawable it is given and keeps its play settings.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    var loops = 0
    var clearsAfterDetached = true
    var isAnimating = false
        private set

    fun startAnimation() {
        isAnimating = true
    }

    fun stopAnimation() {
        isAnimating = false
    }
}
