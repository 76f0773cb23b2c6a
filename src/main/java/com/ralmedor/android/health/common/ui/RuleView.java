/*
 * Draws a horizontal ruler of tick marks whose centre marks a selected value, and lets the user
 * drag or fling it to change that value. Values are kept as integer tenths (minScaled,
 * currentScaled, unitScaled) and position as scrollOffset, the pixel distance from the minimum
 * tick to the tick under centerX. recalculateScale turns values into offsets, and
 * applyScrollOffset and snapToValue turn offsets back into values. Touch events either move
 * scrollOffset directly or start a Scroller fling, which computeScroll steps frame by frame before
 * snapping to the nearest tick. Each change reports to the OnValueChangedListener and redraws, and
 * the constructor must read attributes before recalculateScale and initPaints, since both use
 * them.
 */
package com.ralmedor.android.health.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import unnamed.ColorResolver;
import unnamed.Fonts;
import unnamed.Styleable;

public class RuleView extends View {
    // 色彩相关属性
    public int bgColor;
    public int gradationColor;

    // 尺子相关属性
    public int viewHeight;
    /**
     * measuredWidth and viewHeight are set in onMeasure; measuredWidth stays 0 until then, which
     * recalculateScale checks before deriving tailPadding.
     */
    public int measuredWidth;
    /**
     * Horizontal pixel position of the indicator; the tick drawn at this x is the current value.
     */
    public int centerX;
    public float shortLineWidth;
    public float shortGradationLength;
    public float longLineWidth;
    public float longGradationLength;

    // 刻度属性
    public float minValue;
    public float maxValue;
    /**
     * Kept equal to currentScaled / 10 by applyScrollOffset and snapToValue, so after a drag it
     * has at most one decimal place.
     */
    public float currentValue;
    /**
     * Step between adjacent ticks; it is multiplied by 10 and truncated into unitScaled, which
     * several methods divide by, so it must be at least 0.1.
     */
    public float gradationUnit;
    /**
     * A tick whose scaled value is a multiple of unitScaled * numberPerCount is drawn long and
     * labelled; with unit 0.1 and 10 that is every whole number.
     */
    public int numberPerCount;
    /**
     * Pixel distance between neighbouring ticks, used to convert between tick counts and
     * scrollOffset.
     */
    public float gradationGap;
    public int textColor;
    public float textSize;
    /**
     * Used twice above the labels to place the tick bottoms, and once below them to place the
     * label baseline.
     */
    public float gradationNumberGap;

    // 当前值指示器属性
    public int indicatorLineColor;
    public float indicatorLineWidth;
    public float indicatorLineLength;
    public int indicatorTextColor;
    public float indicatorTextSize;
    public float indicatorTextMarginTop;
    // 为true时仅在触摸后绘制指示线
    public boolean indicatorHiddenWhenIdle = true;

    // 尺子中用来绘制刻度的画笔
    public Paint gradationPaint;
    // 尺子中用来绘制刻度数字的画笔
    public TextPaint gradationTextPaint;
    // 用来标记当前刻度画笔
    public TextPaint indicatorTextPaint;

    // 滚动坐标点
    public float scrollOffset;
    // 在这里标记启动滑动动画时是否被触摸，如果被触摸状态就设为true
    public boolean touching = false;
    // 滚动计算器
    public Scroller scroller;
    // 速度追踪器
    public VelocityTracker velocityTracker;

    // 刻度值变化的监听器
    public OnValueChangedListener valueChangedListener;
    /**
     * Largest scrollOffset, reached when maxValue sits under centerX; applyScrollOffset clamps
     * scrollOffset to [0, this] and flings are bounded by it.
     */
    public float maxScrollOffset;

    /**
     * Counts digits after the point in the float's string form once trailing zeros are stripped:
     * 0.1f gives "0.1" and 1, while 10.0f gives "10." and 0; drawIndicator uses it to print the
     * value with as many decimals as the unit.
     */
    public static int decimalPlaces(float value) {
        String str = String.valueOf(value).replaceAll("0+$", "");
        int dotPos = str.indexOf('.');
        if (dotPos < 0) {
            return 0;
        } else {
            return str.length() - dotPos - 1;
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null stops
     * notifications.
     */
    public void setOnValueChangedListener(OnValueChangedListener l) {
        valueChangedListener = l;
    }

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Slop and fling limits come from the platform's scaled values for this context, so they
        // follow screen density.
        touchSlop = viewConfiguration.getScaledTouchSlop();
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        recalculateScale();
        initPaints(context);
    }

    /**
     * Each attribute falls back to a default when absent: range 0 to 100 starting at 50, unit 0.1,
     * ten units between labels, and lengths in dp or sp converted to pixels. The TypedArray is
     * recycled at the end and must not be read after that.
     */
    public final void readAttributes(final Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs, Styleable.RuleView);

        // 尺子背景颜色
        bgColor = typedArray.getColor(Styleable.RuleView_bgColor,
                Color.parseColor("#F5F7FA"));
        // 尺子刻度颜色
        gradationColor = typedArray.getColor(Styleable.RuleView_gradationColor,
                Color.parseColor("#E2E3E7"));

        // 尺子刻度宽度
        shortLineWidth = typedArray.getDimension(Styleable.RuleView_gv_shortLineWidth,
                dpToPx(1.f));

        // 尺子刻度长度
        shortGradationLength = typedArray.getDimension(Styleable.RuleView_gv_shortGradationLen,
                dpToPx(14.f));
        // 数字刻度宽度
        longLineWidth = typedArray.getDimension(Styleable.RuleView_gv_longLineWidth,
                dpToPx(1.f));

        // 数字刻度长度
        longGradationLength = typedArray.getDimension(Styleable.RuleView_gv_longGradationLen,
                dpToPx(22.f));
        // 最小刻度
        minValue = typedArray.getFloat(Styleable.RuleView_gv_minValue, 0f);
        // 最大刻度
        maxValue = typedArray.getFloat(Styleable.RuleView_gv_maxValue, 100f);
        // 当前刻度
        currentValue = typedArray.getFloat(Styleable.RuleView_gv_currentValue, 50f);
        // 最小刻度单位
        gradationUnit = typedArray.getFloat(Styleable.RuleView_gv_gradationUnit, 0.1f);

        // 尺子刻度之间的间距
        gradationGap = typedArray.getDimension(Styleable.RuleView_gv_gradationGap,
                dpToPx(8.f));
        // 两个数字刻度之间的刻度的数量
        numberPerCount = typedArray.getInt(Styleable.RuleView_gv_numberPerCount, 10);
        // 刻度数字的颜色
        textColor = typedArray.getColor(Styleable.RuleView_textColor,
                Color.parseColor("#CED1DB"));
        // Text sizes go through spToPx so they follow the user's font scale, unlike the dp-based
        // lengths.
        textSize = typedArray.getDimension(Styleable.RuleView_textSize, spToPx(9.f));
        gradationNumberGap = typedArray.getDimension(Styleable.RuleView_gv_gradationNumberGap,
                dpToPx(5.f));

        //range indicator
        indicatorLineColor = typedArray.getColor(Styleable.RuleView_indicatorLineColor,
                Color.parseColor("#4FD080"));
        indicatorLineWidth = typedArray.getDimension(Styleable.RuleView_indicatorLineWidth,
                dpToPx(5.f));
        indicatorLineLength = typedArray.getDimension(Styleable.RuleView_gv_indicatorLineLen,
                dpToPx(25.f));
        indicatorTextColor = typedArray.getColor(Styleable.RuleView_indicatorTextColor,
                Color.parseColor("#000000"));
        indicatorTextSize = typedArray.getDimension(Styleable.RuleView_indicatorTextSize,
                spToPx(18.f));
        indicatorTextMarginTop = typedArray.getDimension(Styleable.RuleView_indicatorTextMarginTop,
                dpToPx(10.f));
        typedArray.recycle();
    }


    /**
     * Converts with the current display metrics and truncates to an int, dropping fractional
     * pixels; spToPx does the same with scaled-pixel units.
     */
    public final int dpToPx(final float dp) {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public final int spToPx(final float sp) {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
    }


    /**
     * The gradation paint is shared by the ticks and the indicator line, and each resets colour,
     * width and cap before drawing. The indicator text paint takes the font returned by
     * ColorResolver.getFont.
     */
    public final void initPaints(final Context context) {
        gradationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradationPaint.setStrokeWidth(shortLineWidth);  //短刻度

        gradationTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        indicatorTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        indicatorTextPaint.setTypeface(ColorResolver.getFont(context, Fonts.harmony_os_sans_bold_lite));

        // One Scroller drives both user flings and animated setCurrentValue calls; computeScroll
        // reads it each frame.
        scroller = new Scroller(context);
    }

    /**
     * Converts the float values to tenths by multiplying by 10 and truncating, then to pixel
     * offsets. With min 0, max 100, current 50 and unit 0.1, the scaled values are 0, 1000, 500
     * and 1, giving scrollOffset = 500 * gradationGap and maxScrollOffset = 1000 * gradationGap.
     */
    public final void recalculateScale() {
        minScaled = (int) (minValue * 10);
        maxScaled = (int) (maxValue * 10);
        currentScaled = (int) (currentValue * 10);
        unitScaled = (int) (gradationUnit * 10);

        // Integer division runs before the multiply by the gap, so the offset always lands exactly
        // on a tick.
        scrollOffset = gradationGap * ((currentScaled - minScaled) / unitScaled);
        maxScrollOffset = gradationGap * ((maxScaled - minScaled) / unitScaled);

        // Before the first measure the width is unknown, and onMeasure computes tailPadding itself
        // then. A 1080 px width with a 24 px gap gives 45 * unitScaled.
        if (measuredWidth != 0) {
            tailPadding = (int) ((measuredWidth / gradationGap) * unitScaled);
        }
    }

    /**
     * Tenths held as integers let the drawing loop step through ticks and test for long ticks with
     * exact integer arithmetic.
     */
    public int minScaled;
    public int maxScaled;
    public int currentScaled;
    public int unitScaled;

    // 视图宽度所能容纳的刻度跨度（放大10倍）
    public int tailPadding;

    // 测量尺子的宽高
    public final int measureDimension(final boolean horizontal, final int measureSpec) {
        int result;
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        // Only an AT_MOST height is capped, at 80 dp; widths, and heights in any other mode, take
        // the spec size as given.
        if (mode == MeasureSpec.AT_MOST && !horizontal) {
            result = Math.min(size, dpToPx(80f));
        } else {
            result = size;
        }
        return result;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the scroll has finished, so nothing happens when
        // no fling or animation is running.
        if (scroller.computeScrollOffset()) {
            // The final frame snaps to the nearest tick, which also notifies the listener. Earlier
            // frames go through applyScrollOffset, whose invalidate leads to the next
            // computeScroll.
            if (scroller.getCurrX() == scroller.getFinalX()) {
                snapToValue();
            } else {
                scrollOffset = scroller.getCurrX();
                applyScrollOffset();
            }
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Background goes first so the ticks and indicator draw over it.
        canvas.drawColor(bgColor);

        // 绘制刻度
        drawGradations(canvas);

        // 绘制指示器
        drawIndicator(canvas);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        measuredWidth = measureDimension(true, widthMeasureSpec);
        viewHeight = measureDimension(false, heightMeasureSpec);
        // Half the width, by a one-bit right shift; both drawing methods centre on it.
        centerX = measuredWidth >> 1;

        // Recomputed on every measure so later width changes are picked up.
        tailPadding = (int) ((measuredWidth / gradationGap) * unitScaled);
        setMeasuredDimension(measuredWidth, viewHeight);
    }

    /**
     * Draws only the ticks near the screen: two extra units past each edge, capped to [minScaled,
     * maxScaled]. With gap 24, centerX 540, unit 1 and scrollOffset 12000, the left edge is at
     * offset 11460 (tick 477), so drawing starts at 475. Then startX = 540 - (12000 - 475 * 24) =
     * -60, and tick 500 lands at -60 + 25 * 24 = 540, the centre.
     */
    public final void drawGradations(final Canvas canvas) {
        // 初始化标尺画笔的颜色
        gradationPaint.setColor(gradationColor);
        // 初始化标尺画笔的宽度
        gradationPaint.setStrokeWidth(shortLineWidth);
        // Round caps extend each line by half its width at both ends.
        gradationPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化文字画笔
        gradationTextPaint.setTextSize(textSize);
        // Text size must be set before the font metrics are read. Tick bottoms sit at height +
        // ascent - 2 * gap, which is one gap above the top of labels whose baseline is at height -
        // gap.
        gradationTextPaint.setColor(textColor);

        // 刻度文字的字体度量
        final Paint.FontMetricsInt fontMetricsInt = gradationTextPaint.getFontMetricsInt();
        // 刻度线底部的纵坐标
        final float startY = getMeasuredHeight() + fontMetricsInt.ascent - (gradationNumberGap * 2);
        // 数字刻度结束的位置
        final float endY = getMeasuredHeight() - gradationNumberGap;

        // 当前View中心对应尺子实际位置
        final float centerToRuler = scrollOffset;
        // 标尺最左边线对应的偏移
        final int viewLeft = (int) centerToRuler - centerX;
        // 需要绘制的开始刻度值（实际放大10倍），左侧多留两个刻度
        final int startValue = minScaled + ((viewLeft / (int) gradationGap) * unitScaled) - (unitScaled << 1);

        // 实际标尺最左边位置的偏移的刻度
        final int realStartValue = Math.max(startValue, minScaled);

        // 两个刻度单位（放大10倍），作为两侧的余量
        final int multiUnitScaled = unitScaled + unitScaled;

        // 起始刻度 + 两侧余量 + 视图宽度对应的刻度跨度
        final int finalValue = realStartValue + multiUnitScaled + tailPadding + multiUnitScaled;
        // 绘制的结束刻度
        final int endValue = finalValue > maxScaled ? maxScaled : finalValue;
        //计算标尺的具体位置

        float startX = centerX - (centerToRuler - (realStartValue - minScaled) / unitScaled * gradationGap);
        //刻度的循环
        for (int i = realStartValue; i <= endValue; i += unitScaled) {
            // 如果是数字刻度就画长线
            if (i % (unitScaled * numberPerCount) == 0) {
                // Long ticks are chosen by absolute scaled value, not by distance from minScaled.
                // So with unit 1 and numberPerCount 10, labels fall on whole numbers even when the
                // range starts at 2.5.
                gradationPaint.setStrokeWidth(longLineWidth);
                canvas.drawLine(startX, startY - longGradationLength, startX, startY, gradationPaint);

                // The label is the scaled value back in units; a trailing ".0" is removed, so 500
                // prints as "50" while 25 stays "2.5".
                float longTextScaled = i / 10f;
                String longText = Float.toString(longTextScaled);
                if (longText.endsWith(".0")) {
                    //尾部 去除".0" （如：longTextScaled=10.0）
                    longText = longText.substring(0, longText.length() - 2);
                }
                //确保标线与数字一一对应
                final float textWidth = gradationTextPaint.measureText(longText);
                // Shifts left by half the measured width so the label is centred under its tick.
                final float textStartPos = startX - textWidth * 0.5f;
                canvas.drawText(longText, textStartPos, endY, gradationTextPaint);
            } else {
                gradationPaint.setStrokeWidth(shortLineWidth);
                canvas.drawLine(startX, startY - shortGradationLength, startX, startY, gradationPaint);
            }
            // 每条竖线间隔
            startX += gradationGap;
        }
    }

    //绘制游标
    public final void drawIndicator(final Canvas canvas) {
        // 刻度文字的字体度量
        final Paint.FontMetricsInt fontMetricsInt = gradationTextPaint.getFontMetricsInt();
        // 刻度线底部的纵坐标
        final float startY = getMeasuredHeight() + fontMetricsInt.ascent - (gradationNumberGap * 2);
        // The line appears only after a touch, unless indicatorHiddenWhenIdle is false. touching
        // is set by onTouchEvent and cleared only by an animated setCurrentValue.
        if (!indicatorHiddenWhenIdle || touching) {
            // 初始化画笔 画线
            gradationPaint.setColor(indicatorLineColor);
            gradationPaint.setStrokeWidth(indicatorLineWidth);
            gradationPaint.setStrokeCap(Paint.Cap.ROUND);
            // The line rises indicatorLineLength from the same bottom as the ticks, at the view
            // centre.
            canvas.drawLine(centerX, startY - indicatorLineLength, centerX, startY, gradationPaint);
        }

        // 初始化画笔 画文字
        indicatorTextPaint.setTextSize(indicatorTextSize);
        indicatorTextPaint.setColor(indicatorTextColor);
        // 绘制当前的值
        final String currentText = String.format("%." + decimalPlaces(gradationUnit) + "f", currentValue);
        final float textWidth = indicatorTextPaint.measureText(currentText);
        final Paint.FontMetricsInt indicatorTextPaintFontMetrics = indicatorTextPaint.getFontMetricsInt();
        // Subtracting the negative ascent puts the top of the text indicatorTextMarginTop below
        // the top of the view.
        final float textBaseline = indicatorTextMarginTop - indicatorTextPaintFontMetrics.ascent;
        canvas.drawText(currentText, centerX - textWidth / 2, textBaseline, indicatorTextPaint);
    }

    // 手势相关
    // 允许启动滑动的移动距离
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;

    /**
     * downX anchors the slop test for the whole gesture, while lastX and lastY hold the previous
     * event's position for per-event deltas.
     */
    public int downX;
    public int lastX;
    public int lastY;
    /**
     * True once a gesture has passed the slop test; moves before that leave the ruler still.
     */
    public boolean dragging;

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Set on every event; it shows the indicator line and is passed to the listener as
        // isTouching.
        touching = true;

        final int action = event.getAction();
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        // Created on the first touch and kept for later gestures; every event is added so
        // ACTION_UP can read a velocity.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 停止滑动并记录手指按下的X轴的值
                scroller.forceFinished(true);
                downX = x;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 默认是手指移动时界面的滑动距离与手指移动的方向和长度相等
                final int offset = x - lastX;

                // 如果已经开始拖动
                if (dragging) {
                    // A finger moving right (positive offset) lowers scrollOffset, bringing
                    // smaller values toward the centre.
                    scrollOffset += -offset;
                    applyScrollOffset();
                } else {
                    final int dY = y - lastY;
                    // 如果横向手指移动大于竖向移动距离同时移动大于启动移动的最小距离
                    if (Math.abs(offset) >= Math.abs(dY) && Math.abs(x - downX) >= touchSlop) {
                        // Dragging starts when this step is at least as horizontal as it is
                        // vertical and the finger has moved touchSlop from downX. The step that
                        // starts it also moves the ruler.
                        dragging = true;
                        final ViewGroup parent = (ViewGroup) getParent();
                        //告诉parent不要拦截parent的Touch事件
                        parent.requestDisallowInterceptTouchEvent(true);
                        scrollOffset += -offset;
                        applyScrollOffset();
                    }
                }
                break;
            //手指抬起，滚动scroller 跳回最近的值
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at maxFlingVelocity; below
                // minFlingVelocity the ruler just snaps.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                final int xVelocity = (int) velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) >= minFlingVelocity) {
                    // Flings scrollOffset against the finger's velocity, limited to
                    // 0..maxScrollOffset; invalidate starts the computeScroll loop.
                    scroller.fling((int) scrollOffset, 0, -xVelocity, 0, 0,
                            (int) maxScrollOffset, 0, 0);
                    invalidate();
                } else {
                    // 这里是当刻度停止拖时动滚动到相应的刻度位置
                    snapToValue();
                }
                final ViewGroup parent = (ViewGroup) getParent();
                //告诉parent可以拦截parent的Touch事件
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Recorded after every action, DOWN included, so the first MOVE measures from the
        // touch-down point.
        lastX = x;
        lastY = y;
        // Returning true consumes the gesture, so the view keeps receiving MOVE and UP events.
        return true;
    }

    /**
     * Rounds to the nearest tick and places it exactly under the centre. With gap 24, offset 12013
     * is 500.54 ticks, rounded to 501, giving currentScaled 501, offset 12024 and value 50.1. The
     * clamp keeps the result within [minScaled, maxScaled].
     */
    public final void snapToValue() {
        // 四舍五入到最近的刻度（放大10倍）
        int lastScrollValue = (int) (minScaled + (Math.round(scrollOffset / gradationGap) * unitScaled));

        currentScaled = Math.min(Math.max(lastScrollValue, minScaled), maxScaled);
        scrollOffset = ((currentScaled - minScaled) / unitScaled) * gradationGap;
        currentValue = (float) currentScaled / 10;

        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue, touching);
        }
        invalidate();
    }

    /**
     * Unlike snapToValue this truncates, so during a drag the value is the tick at or left of the
     * centre: offset 12013 with gap 24 gives tick 500 and value 50.0. The offset itself stays
     * unsnapped, so the ruler follows the finger.
     */
    public final void applyScrollOffset() {
        // 防止越界
        scrollOffset = Math.min(Math.max(scrollOffset, 0), maxScrollOffset);
        currentScaled = minScaled + ((int) (scrollOffset / gradationGap))
                * unitScaled;
        currentValue = (float) currentScaled / 10;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue, touching);
        }

        invalidate();
    }

    /*************************************Public Method**************************************/

    /**
     * 设置当前值
     *
     * @param cValue 目标值
     * @param scroll 是否回滚效果
     * @throws IllegalArgumentException 如果当前值不在最大值和最小值之间
     */
    public void setCurrentValue(float cValue, boolean scroll) {
        // Bounds are inclusive; a value outside them throws and nothing is changed.
        if (cValue >= minValue && cValue <= maxValue) {
            // A running fling or animation is stopped so it cannot overwrite the new value.
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            currentValue = cValue;
            if (valueChangedListener != null) {
                // The listener hears the requested value at once, with isTouching false, before
                // any animation runs.
                valueChangedListener.onValueChanged(currentValue, false);
            }
            currentScaled = ((int) (currentValue * 10));
            if (scroll) {
                // The animation clears touching, and computeScroll snaps to the target when it
                // ends.
                touching = false;
                float _scrollOffset = (currentScaled - minScaled) / unitScaled * gradationGap;
                // Duration scales with distance, so crossing the whole range takes 2000 ms and
                // half of maxScrollOffset takes 1000 ms.
                int duration = Math.abs((int) (_scrollOffset - scrollOffset)) * 2000 / ((int) (maxScrollOffset));
                scroller.startScroll((int) scrollOffset, 0, (int) (_scrollOffset - scrollOffset), duration);
            } else {
                // Without animation the offsets are rebuilt from currentValue and the jump shows
                // on the next draw.
                recalculateScale();
            }
        } else {
            throw new IllegalArgumentException(String.format("The currentValue of %f is out of range: [%f, %f]", cValue,
                    minValue, maxValue));
        }
        postInvalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    /**
     * Replaces the range, value, unit and label spacing together and recomputes scaled values and
     * offsets. min may equal max, but current must lie between them or it throws with nothing
     * changed.
     */
    public void setValue(float minValue, float maxValue, float currentValue, float gradationUnitValue, int numberPerCount) {
        if (minValue <= maxValue && currentValue >= minValue && currentValue <= maxValue) {
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.currentValue = currentValue;
            this.gradationUnit = gradationUnitValue;
            this.numberPerCount = numberPerCount;
            recalculateScale();
            // Notified after recalculation, with isTouching false.
            if (valueChangedListener != null) {
                valueChangedListener.onValueChanged(this.currentValue, false);
            }
        } else {
            throw new IllegalArgumentException(String.format(
                    "The given values are invalid, check firstly: minValue=%f, maxValue=%f, curValue=%s", minValue,
                    maxValue, currentValue));
        }
        postInvalidate();
    }

    /****************************************interface*****************************************/

    /**
     * 刻度值变化的监听器
     */
    public interface OnValueChangedListener {
        /**
         * value is the new current value. isTouching is the view's touching flag during drags,
         * flings and snaps, and false for calls made from setCurrentValue and setValue.
         */
        void onValueChanged(float value, boolean isTouching);
    }
}
