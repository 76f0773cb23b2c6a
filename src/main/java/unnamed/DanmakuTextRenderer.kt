/*
 * Draws a danmaku item's text as a bold fill over a grey stroke copy, adding a rounded dark
 * backdrop when the item's style is 8. Both measure and draw call updatePaint first, so the shared
 * paints take the item's colour and its size scaled by the global text scale. The size is the
 * measured text plus 14dp of horizontal and 8dp of vertical padding on each side, plus 3px on
 * every side. Line heights are cached per text size in a companion map that all instances share.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size

import kotlin.math.roundToInt

/**
 * 弹幕内容绘制Renderer
 *
 */
class DanmakuTextRenderer : DanmakuRenderer {

    /**
     * These paints are reused for every item, so anything that measures text must run updatePaint
     * for that item first.
     */
    private val fillPaint: TextPaint
    private val strokePaint: TextPaint

    private val shadowPaint: Paint

    init {
        fillPaint = TextPaint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        strokePaint = TextPaint().apply {
            textSize = fillPaint.textSize
            color = Color.parseColor("#CC86878C")
            strokeWidth = 2F
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        shadowPaint = Paint().apply {
            color = Color.parseColor("#CC000000") //带透明度的背景板
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 1F
            setShadowLayer(1F, 0F, 0F, Color.parseColor("#BBFD39"))

        }
    }

    override fun draw(
            item: DanmakuItem,
            canvas: Canvas,
            displayer: DanmakuDisplayer,
            config: DanmakuConfig
    ) {
        updatePaint(item, displayer, config)
        val data = item.data

        val offsetX = 14F.dpToPx()
        val offsetY = 8F.dpToPx()
        val contentWidth = fillPaint.measureText(data.content)
        val contentHeight = fillPaint.lineHeight()

        // Style 8 gets a rounded backdrop that covers the padded text area, starting 3px in from
        // the top-left corner.
        if(data.danmakuStyle == 8){
            val padding = 3F
            val rect = RectF(
                padding, padding,
                contentWidth + offsetX * 2 + padding, contentHeight + offsetY * 2 + padding
            )

            val radius = 28F.dpToPx()
            canvas.drawRoundRect(
                rect,
                radius,
                radius, shadowPaint
            )
        }
        //添加描边
        val baseline = offsetY - fillPaint.ascent() + 3F

        // The baseline puts the top of the ascent at offsetY + 3, matching the 3px inset. The
        // stroke copy is drawn first so the fill covers it and only its outer edge shows.
        canvas.drawText(data.content, offsetX + 3F, baseline, strokePaint)
        canvas.drawText(data.content, offsetX + 3F, baseline, fillPaint)


    }

    override fun measure(
            item: DanmakuItem,
            displayer: DanmakuDisplayer,
            config: DanmakuConfig
    ): Size {
        updatePaint(item, displayer, config)
        val data = item.data
        val contentWidth = fillPaint.measureText(data.content)
        val contentHeight = fillPaint.lineHeight()

        val offsetX = 14F.dpToPx()
        val offsetY = 8F.dpToPx()

        // For example, at density 2 the offsets are 28px and 16px, so text 100px wide and 20px
        // tall measures (100 + 56) + 6 = 162 by (20 + 32) + 6 = 58.
        return Size(
            //加上描边上下左右各3px
            (contentWidth + offsetX * 2).roundToInt() + 6,
            (contentHeight + offsetY * 2).roundToInt() + 6
        )

    }

    /**
     * 更新文本Paint
     *
     * @param item DanmakuItem
     * @param displayer DanmakuDisplayer
     * @param config DanmakuConfig
     */
    override fun updatePaint(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig) {
        // update the paint that this item should use
        val data = item.data
        // data.textSize is taken as pixels and multiplied by the global scale. The stroke paint
        // copies the resulting size and typeface so both paints draw identical glyph shapes.
        val textSizePx = data.textSize
        fillPaint.run {
            color = data.textColor
            // textSizeScale 是针对全局弹幕的缩放
            textSize = textSizePx * config.textSizeScale
            typeface = Typeface.DEFAULT_BOLD
        }
        strokePaint.run {
            textSize = fillPaint.textSize
            this.typeface = fillPaint.typeface
        }

    }

    companion object {
        val DEFAULT_COLOR: Int = Color.argb(255, 34, 34, 34)

        // 按字号缓存行高
        private val lineHeightCache = HashMap<Float, Float>()

        /**
         * The key is only the text size, so paints with the same size but another typeface reuse
         * the first height computed for that size.
         */
        private fun Paint.lineHeight(): Float {
            val textSize = this.textSize
            val cache = lineHeightCache[textSize]
            if (cache != null) return cache
            val metrics = fontMetrics
            // ascent 是负数
            val lineHeight = metrics.descent - metrics.ascent + metrics.leading
            lineHeightCache[textSize] = lineHeight
            return lineHeight
        }
    }

}
