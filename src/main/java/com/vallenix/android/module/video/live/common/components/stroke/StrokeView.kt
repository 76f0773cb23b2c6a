/*
 * Shows a list of strokes and redraws on every change by calling invalidate, passing the actual
 * painting to StrokeDrawer. The list is a copy-on-write list, so drawing reads a stable snapshot
 * even while strokes are added. Each measure pass recomputes widthUnit, the scaled line width the
 * drawer uses.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.vallenix.android.truman.common.data.Stroke
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.CollectionUtils
import unnamed.DensityUtil
import unnamed.ScreenUtils

open class StrokeView<T: Stroke> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr), StrokePresenter.View<T> {

    val strokes: CopyOnWriteArrayList<T> by lazy { CopyOnWriteArrayList<T>() }
    val strokeDrawer: StrokeDrawer by lazy { StrokeDrawer() }
    var widthUnit: Float = 0f
    /**
     * 0.8 dp in pixels; at density 3 this is 2.4 px.
     */
    private val baseStrokeWidth = DensityUtil.dpToPx(1f) * 0.8f
    // 以屏幕短边作为笔迹宽度的参考宽度
    private val referenceWidth = ScreenUtils.screenWidth().coerceAtMost(ScreenUtils.screenHeight())

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // On Android 10 and later, this stops the system's forced dark mode from recoloring the
        // strokes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
    }

    override fun clearStrokes() {
        strokes.clear()
        invalidate()
    }

    override fun addStroke(stroke: Stroke) {
        strokes.add(stroke as T)
        invalidate()
    }

    override fun setStrokes(strokes: List<T>?) {
        this.strokes.clear()
        // A null or empty list leaves the view cleared but still redrawn.
        if (!CollectionUtils.isEmpty(strokes)) {
            this.strokes.addAll(strokes!!)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        strokeDrawer.drawStrokes(canvas, strokes, widthUnit)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width scales with the view's share of the screen's short side, e.g. 540 px / 1080 px
        // = 0.5, so at density 3 widthUnit = 2.4 × 0.5 = 1.2 px.
        val scale = measuredWidth.toFloat() / referenceWidth
        widthUnit = baseStrokeWidth * scale
    }
}
