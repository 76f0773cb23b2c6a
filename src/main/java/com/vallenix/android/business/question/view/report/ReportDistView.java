/*
 * Draws a sideways distribution curve and a marker at the "me" score. The y axis runs from index 0
 * at the bottom to index total at the top, and each index's horizontal offset comes from
 * ChartLayout.computePositions. drawChart renders curve, fill and label once into totalBitmap.
 * onDraw triggers it lazily through drawTotal when data is set, then copies the bitmap every
 * frame. drawChart also derives step, maxProgress and meIndex, which drive a loop in onDraw that
 * reposts invalidateTask. resetProgress restarts that loop, and invalidate2 also marks the view
 * finished for the ViewWrapper interface.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PriceFormat;
import unnamed.ChartLayout;
import unnamed.ToastHelper;
import unnamed.HardwareUtils;
import unnamed.Logger;
import unnamed.ViewWrapper;
import unnamed.DensityUtils;
import unnamed.color;
import unnamed.dimen;
import unnamed.drawable;

/**
 * 使用 Bitmap 来做缓存
 */
public class ReportDistView extends View implements ViewWrapper {
    public static final int BORDER_WIDTH = ToastHelper.dpToPx(3);
    public static final int MIN_SIZE = ToastHelper.dpToPx(50);
    /**
     * onDraw draws nothing while this is null, and drawChart reads data.score for the label, so it
     * must be set before a marker is drawn.
     */
    public ChartData data;

    // 使用 Bitmap 来做缓存
    public Bitmap totalBitmap;
    /**
     * Label background, decoded from dist_bg_me each time drawChart reaches the marker step.
     */
    public Bitmap meBitmap;
    /**
     * Marker position in absolute view coordinates, including the ChartLayout offsets; both are -1
     * when score is negative.
     */
    public float meX;
    public float meY;
    /**
     * progress grows by step on each onDraw up to maxProgress, and meIndex is the delay in
     * milliseconds handed to postDelayed between frames.
     */
    public float step;
    public float progress;
    public float maxProgress;
    public int meIndex;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by invalidate2; isVisible returns its negation.
     */
    public boolean finished;

    /**
     * total and score are truncated to int when drawn (59.9 becomes 59), while average and
     * maxScore are narrowed to float here.
     */
    public static class ChartData {
        public double total;
        public double score;
        public float average;
        public float maxScore;
        public ChartData(double total, double score, double average, double maxScore) {
            this.total = total;
            this.score = score;
            this.average = (float) average;
            this.maxScore = (float) maxScore;
        }
    }

    public ReportDistView(Context context) {
        super(context);
        initView();
    }

    public ReportDistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportDistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public boolean isVisible() {
        return !finished;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Resets progress, which requests a redraw, and marks the view finished so isVisible turns
     * false.
     */
    @Override
    public void invalidate2() {
        resetProgress();
        finished = true;
    }

    /**
     * Measures the area inside the view's own padding and hands it to drawChart along with the
     * ChartLayout margins; the call replaces totalBitmap.
     */
    public final void drawTotal(double total, double score, float average, float maxScore) {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int paddingLeft = ChartLayout.paddingLeft;
        int paddingTop = ChartLayout.paddingTop;
        int paddingRight = ChartLayout.paddingRight;
        int paddingBottom = ChartLayout.paddingBottom;
        drawChart(
                getContext(),
                paddingLeft,
                viewHeight - paddingBottom,
                viewWidth - paddingRight,
                paddingTop,
                viewWidth,
                viewHeight,
                (int) total,
                (int) score,
                average,
                maxScore);
    }

    public final void drawChart(Context ctx,
                           int paddingLeft,
                           int graphHeight,
                           int graphWidth,
                           int paddingTop,
                           int viewWidth,
                           int viewHeight,
                           int total,
                           int score,
                           float average,
                           float maxScore) {
        totalBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(totalBitmap);
        int width = viewWidth - ChartLayout.paddingLeft - ChartLayout.paddingRight; // 折线的宽度
        float height = viewHeight - ChartLayout.paddingTop - ChartLayout.paddingBottom; // 整个折线高度

        // One vertical step per score index: with height 500 and total 100, stepY is 5, so index
        // 40 sits at y 300 and index 100 at y 0.
        float stepY = height / total;
        Path path = new Path();
        // The loop below reads position[0] through position[total], so this array must have at
        // least total + 1 entries.
        float[] position = ChartLayout.computePositions(total, average, maxScore);
        // The factor passed is 0.8 times width over ChartLayout.max(position); width 1000 and a
        // maximum of 50 give 16.
        ChartLayout.scale(position, width * 0.8f / ChartLayout.max(position));
        // The outline starts at the bottom-left corner, walks from index 0 up to index total, then
        // returns to the top-left corner, so the fill covers the area between the left edge and
        // the curve.
        path.moveTo(0, height);
        float maxX = 0;
        for (int i = 0; i <= total; ++i) {
            path.lineTo(position[i], (total - i) * stepY);
            maxX = Math.max(position[i], maxX);
        }
        path.lineTo(0, 0);

        // 画曲线轮廓
        cv.save();
        // Only the curve uses translated coordinates; the marker is drawn after restore, which is
        // why meX and meY add paddingLeft and paddingTop themselves.
        cv.translate(paddingLeft, paddingTop);
        int color = getResources().getColor(unnamed.color.report_dist_total);
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        // Horizontal gradient of the report_dist_total colour: alpha 60 at the widest point maxX,
        // fading to 30 at x 0, clamped beyond both ends.
        paint.setShader(new LinearGradient(
                maxX,
                0,
                0,
                0,
                Color.argb(60, Color.red(color), Color.green(color), Color.blue(color)),
                Color.argb(30, Color.red(color), Color.green(color), Color.blue(color)),
                Shader.TileMode.CLAMP));
        cv.drawPath(path, paint);
        // Reset clears the shader, so the outline stroke uses the solid colour rather than the
        // gradient.
        paint.reset();
        paint.setStrokeWidth(DensityUtils.dpToPx(4.0f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        cv.drawPath(path, paint);
        cv.restore();

        // 画自己的标识
        if (score < 0) {
            meX = -1;
            meY = -1;
        } else {
            // The index is clamped to the last entry, so a score past the array end marks the last
            // point; total 100, score 59 and stepY 5 give meY = paddingTop + 205.
            meX = paddingLeft + position[Math.min(score, position.length - 1)];
            meY = paddingTop + (total - score) * stepY;
            meBitmap = BitmapFactory.decodeResource(getResources(), drawable.dist_bg_me);
            // The label text uses data.score, not the truncated int, so 59.5 is marked at index 59
            // but printed from 59.5.
            drawMeLabel(cv, meBitmap, meX, meY, data.score, paint);
            // 动画过程
            maxProgress = ChartLayout.paddingBottom + score * stepY;
            step = ChartLayout.computeStep(maxProgress);
            meIndex = ChartLayout.computeDelay(step, maxProgress);
        }
    }

    /**
     * With progress back at 0, the next onDraw reposts invalidateTask again whenever step is
     * positive.
     */
    public final void resetProgress() {
        progress = 0;
        invalidate();
    }

    /**
     * Draws the dot, then the background bitmap scaled into a box around it, then the score text;
     * the text keeps the FILL style and me-text colour set for the dot, since paint is not reset
     * in between.
     */
    public final void drawMeLabel(Canvas cv, Bitmap bitmap, float x, float y, double score, Paint paint) {
        paint.reset();
        paint.setColor(getResources().getColor(color.report_dist_me_text));
        paint.setStyle(Paint.Style.FILL);
        cv.drawCircle(x, y, DensityUtils.dpToPx(4.0f), paint);

        // Right and bottom subtract dpToPx of negative amounts, so the box extends past the dot to
        // the right and below (89 and 31) while reaching only 25 left and up.
        RectF rf = new RectF(
                x - DensityUtils.dpToPx(25.0f),
                y - DensityUtils.dpToPx(25.0f),
                x - DensityUtils.dpToPx(-89.0f),
                y - DensityUtils.dpToPx(-31.0f));
        // A null source rectangle scales the whole bitmap into rf.
        cv.drawBitmap(bitmap, null, rf, paint);

        paint.setTextSize(getResources().getDimension(dimen.text_normal));
        String scoreStr = PriceFormat.format(score, 1) + "分";
        Rect bounds = new Rect();
        paint.getTextBounds(scoreStr, 0, scoreStr.length(), bounds);
        // Centred in the box, then nudged right by 10% of its width and up by 5% of its height; a
        // 300-wide box and 100-wide text give x = left + 130.
        cv.drawText(scoreStr,
                rf.left + (rf.width() - bounds.width()) / 2f + rf.width() * 0.1f,
                rf.bottom - (rf.height() - bounds.height()) / 2f - rf.height() * 0.05f,
                paint);
    }

    public final void initView() {
        // A software layer is used whenever HardwareUtils.isHardwareAccelerationEnabled() returns
        // false.
        if (!HardwareUtils.isHardwareAccelerationEnabled()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // At construction the view has no size yet, so the layout editor preview draws sample data
        // at a fixed size from DensityUtils.dpToPx(400.0f).
        if (isInEditMode()) {
            data = new ChartData(100, 59, 30, 12.28);
            int paddingLeft = ChartLayout.paddingLeft;
            int paddingTop = ChartLayout.paddingTop;
            int viewWidth = DensityUtils.dpToPx(400.0f);
            int paddingRight = ChartLayout.paddingRight;
            int viewHeight = DensityUtils.dpToPx(400.0f);
            int paddingBottom = ChartLayout.paddingBottom;
            drawChart(getContext(),
                    paddingLeft,
                    viewHeight - paddingBottom,
                    viewWidth - paddingRight,
                    paddingTop,
                    viewWidth,
                    viewHeight,
                    (int) data.total,
                    (int) data.score,
                    data.average,
                    data.maxScore);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data == null) {
            return;
        }
        // Built once from the size at that moment; while totalBitmap stays non-null, later changes
        // to data or size are not redrawn.
        if (totalBitmap == null) {
            Logger.log(this, "report dist view total bitmap is null");
            drawTotal(data.total, data.score, data.average, data.maxScore);
        }

        canvas.drawBitmap(totalBitmap, 0, 0, paint);

        // Each frame reposts invalidateTask after meIndex ms while step is positive and progress ≤ maxProgress.
        // progress grows by step per frame, so the loop runs about maxProgress / step frames.
        if (step > 0 && progress <= maxProgress) {
            postDelayed(invalidateTask, meIndex);
        }

        // This runs after the check, so with maxProgress 300 and step 30 posts happen at progress
        // 0 through 300, eleven in all, and the frame that reaches 330 posts nothing.
        progress += step;
    }

    /**
     * Posted from onDraw with meIndex as the delay; each run requests another frame, and that
     * frame may post it again.
     */
    public Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
}
