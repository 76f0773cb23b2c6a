/*
 * Draws a vertical gradient band across the bottom of a RecyclerView in onDraw, with its depth set
 * by the bottom fading-edge strength. The overrides fix that strength at 0 and the top strength at
 * 1.
 */
package com.vallenix.android.module.video.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ShadowRecyclerView : RecyclerView {

    private val shadowPaint = Paint()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shadowPaint.isAntiAlias = true
        // Transparent at the top, reaching 0x33-alpha black at the midpoint and holding it to the
        // bottom.
        val colors = intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#33000000"), Color.parseColor("#33000000"))
        val positions = floatArrayOf(0f, 0.5f, 1f)
        shadowPaint.shader = LinearGradient(0f, 0f, 0f,
                height.toFloat(), colors, positions, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height.toFloat()
        // The band spans strength × height above the bottom edge.
        canvas.drawRect(0f, height - bottomFadingEdgeStrength * height, width.toFloat(),
                height, shadowPaint)
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return 1f
    }

}
