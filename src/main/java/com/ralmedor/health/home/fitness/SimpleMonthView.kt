/*
 * Month grid for the calendar view library: each day shows its number, or 今 for today. A selected
 * day also gets a filled circle, and a day with a scheme gets a small coloured dot. onMeasure
 * fixes the grid to 200 dp and splits it evenly into rows, and the draw hooks centre everything in
 * the mItemWidth by mItemHeight cell at x, y. Days after the system date use the other-month
 * paint. The dot paint is shared by all cells, so its colour and alpha are set again on each call.
 */
package com.ralmedor.health.home.fitness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.vallenix.android.ui.haibin.calendarview.Calendar
import com.vallenix.android.ui.haibin.calendarview.MonthView
import unnamed.DensityUtils
import unnamed.DimenUtils

class SimpleMonthView(context: Context) : MonthView(context) {

    // 日历圆点
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        color = Color.RED
    }

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
    }

    private val cellHeight = DensityUtils.dp2px(200f)
    private val circleYOffset = DensityUtils.dp2px(4f)
    private val circleRadius = DensityUtils.dp2px(2f).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, at 3x density 600 px over 6 rows gives 100 px rows, and over 5 rows gives
        // 120 px rows.
        mItemHeight = cellHeight / mLineCount // 总高度按行数平分为每行高度
        val exactHeight = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        setMeasuredDimension(widthMeasureSpec, exactHeight)
    }

    override fun onLoopStart(width: Int, height: Int) {
    }

    override fun onPreviewHook() {
        // Scheme marks are drawn as outlines, not fills.
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * 圆形背景半径
     */
    private val schemeRadius = DensityUtils.dp2px(14f)

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val left = x
        val top = y

        val centerX = left + (mItemWidth / 2)
        val centerY = top + (mItemHeight / 2)

        // A filled 14 dp circle in the cell centre, whatever the cell's size.
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), schemeRadius.toFloat(), mSelectedPaint)

        return true
    }

    /**
     * 圆点
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val isSelected = isSelected(calendar)
        val isCurrentMonth = calendar.isCurrentMonth

        val textHeight = paintFontHeight(mCurDayTextPaint)
        val centerX = x + mItemWidth / 2f
        // Puts the dot below the text; y = 0, mItemHeight = 100, text height 40 and offset 12 give
        // 50 + 20 + 12 = 82.
        val centerY = (y + mItemHeight / 2 + textHeight / 2 + circleYOffset).toFloat()

        //选中的话，先画白色背景
        if (isSelected) {
            // A white disc 1 dp wider than the dot goes down first, which leaves a white ring
            // around the dot on the selection circle.
            circlePaint.color = Color.parseColor("#ffffff")
            canvas.drawCircle(centerX, centerY, circleRadius + DimenUtils.dpToPxF(1f), circlePaint)
        }

        // 设置颜色和透明度
        circlePaint.color = calendar.schemeColor

        // Setting the colour also takes its alpha, and the paint is shared, so alpha is reset to
        // full here; an unselected day of another month gets 255 * 0.2 = 51.
        circlePaint.alpha = 255
        if (!isCurrentMonth && !isSelected) {
            circlePaint.alpha = (255 * 0.2).toInt()  //非当月
        }

        // 画圆点
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint)
    }

    /**
     * 文本
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val systemCalendar = java.util.Calendar.getInstance()
        val isFutureDate = isFutureDate(calendar, systemCalendar)

        val disCheckable = isFutureDate //是否禁用选择
        val textCenterX = x + mItemWidth / 2

        // Future days come before every other state, even selection; then selected days, then days
        // with and without a scheme, each split by today, current month and other month.
        val textPaint = when {
            disCheckable -> mOtherMonthTextPaint  // 禁用
            isSelected -> mSelectTextPaint   //选中
            hasScheme -> {     // 有事件
                when {
                    calendar.isCurrentDay -> mCurDayTextPaint//当天
                    calendar.isCurrentMonth -> mSchemeTextPaint  // 当月
                    else -> mOtherMonthTextPaint  // 非当月
                }
            }

            else -> { //无事件
                when {
                    calendar.isCurrentDay -> mCurDayTextPaint//当天
                    calendar.isCurrentMonth -> mCurMonthTextPaint  // 当月
                    else -> mOtherMonthTextPaint  // 非当月
                }
            }
        }

        val metrics = textPaint.fontMetrics
        // Centres the glyph box on the cell; ascent -30 and descent 8 put the baseline 38 / 2 - 8
        // = 11 px below the centre.
        val baselineY = (y + mItemHeight / 2) + ((metrics.descent - metrics.ascent) / 2 - metrics.descent).toInt()

        canvas.drawText(
            if (calendar.isCurrentDay) "今" else calendar.day.toString(),
            textCenterX.toFloat(),
            baselineY.toFloat(),
            textPaint
        )
    }

    fun isFutureDate(calendar: Calendar, systemCalendar: java.util.Calendar): Boolean {
        val systemYear = systemCalendar.get(java.util.Calendar.YEAR)
        val systemMonth = systemCalendar.get(java.util.Calendar.MONTH) + 1 // ⚠️注意月份从0开始
        val systemDay = systemCalendar.get(java.util.Calendar.DAY_OF_MONTH)


        // Compares year, then month, then day, so a later field counts only when the earlier
        // fields are equal.
        return calendar.year > systemYear ||
                (calendar.year == systemYear && calendar.month > systemMonth) ||
                (calendar.year == systemYear && calendar.month == systemMonth && calendar.day > systemDay)
    }


    // 字体高度工具
    companion object {
        fun fontHeight(fm: Paint.FontMetrics): Int {
            // Rounds the full top-to-bottom span up; for example, top -35.2 and bottom 9.1 give
            // 44.3, which becomes 45.
            return Math.ceil((fm.bottom - fm.top).toDouble()).toInt()
        }

        fun paintFontHeight(paint: Paint): Int {
            return fontHeight(paint.getFontMetrics())
        }
    }
}
