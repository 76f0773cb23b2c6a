/*
 * Custom view that records finger scratches, splits them into strokes by the target region they
 * fall in, and draws them. Touch events feed addScratchPoint, which grows the live path and point
 * list. It commits a Stroke to the ScratchManager when the finger lifts or when the next point
 * matches a different target pair. Committed points are shifted into the target's own origin, and
 * drawTarget shifts them back under a clip to the target's bounds. Strokes with no target are
 * stored as DEFAULT_SCRATCH_TARGET and drawn over the whole view.
 */
package com.vallenix.android.business.question.scratch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.Converter2;
import unnamed.DensityUtils;
import unnamed.ScratchManager;
import unnamed.ScratchTarget;
import unnamed.TargetMatcher;

public class ScratchView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Regions that strokes are assigned to; setScratchTargets replaces the whole list and hands
     * the same list to targetMatcher.
     */
    public List<ScratchTarget> scratchTargets = new LinkedList<>();
    public ScratchManager scratchManager = new ScratchManager();

    /**
     * Only consulted for shouldCancel in onTouchEvent; target lookup itself goes through the
     * static TargetMatcher.match.
     */
    public final TargetMatcher targetMatcher = new TargetMatcher();

    /**
     * Live stroke that is not yet committed, drawn in onDraw; it is reset each time a stroke is
     * committed or discarded.
     */
    public final Path path = new Path();
    /**
     * Points of the stroke in progress; on commit the list is handed to the Stroke and a fresh
     * list is created, so the old one must not be cleared afterwards.
     */
    public List<Point> points = new ArrayList<>();

    /**
     * Down time of the current gesture, stamped on every stroke cut from it, so split pieces share
     * one timestamp.
     */
    public long downTime = 0;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            paint.setColor(Color.YELLOW);
        }
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width of 2.5, converted by DensityUtils.dp2px; the edit-mode yellow above is
        // overwritten by onDraw.
        paint.setStrokeWidth(DensityUtils.dp2px(2.5f));
    }

    /**
     * Returns the point where the segment from-to crosses the top or bottom edge of fromTarget
     * (toTarget when fromTarget is null), with x at the segment's midpoint. The top edge wins when
     * both are spanned, and null comes back when neither is, such as a crossing through a side
     * edge. Example: from (10,40), to (30,60), top 50 and height 100 give (20,50).
     */
    @Nullable
    public static Point findJoinPoint(Point from, Point to, ScratchTarget fromTarget, ScratchTarget toTarget) {
        if (from == null || to == null) {
            return null;
        }

        if (fromTarget == null) fromTarget = toTarget;
        if (fromTarget == null) return null;
        int y = fromTarget.getTop();
        if (Math.min(to.y, from.y) <= fromTarget.getTop() && Math.max(to.y, from.y) >= fromTarget.getTop()) {
            y = fromTarget.getTop();
        } else if (Math.min(to.y, from.y) <= fromTarget.getTop() + fromTarget.getHeight() && Math.max(to.y, from.y) >= fromTarget.getTop() + fromTarget.getHeight()) {
            y = fromTarget.getTop() + fromTarget.getHeight();
        } else {
            return null;
        }
        return new Point((to.x + from.x) / 2, y);
    }

    public ScratchManager getScratchManager() {
        return scratchManager;
    }

    public void setScratchManager(ScratchManager scratchManager) {
        this.scratchManager = scratchManager;
    }

    /**
     * A non-null point extends the stroke and null ends it. Example: a tap adds the down point,
     * the up point and then null, so two points are committed; null with fewer than two points
     * just discards them.
     */
    public final void addScratchPoint(Point point) {
        if (point != null) {
            if (points.isEmpty()) { // 起点
                points.add(point);
                path.reset();
                path.moveTo(point.x, point.y);
                return;
            }
        } else {
            if (points.size() < 2) {
                points.clear();
                path.reset();
                postInvalidate();
                return;
            }
        }

        //已有点
        if (point == null) { // 终点
            // The whole stroke goes to the target matched by its middle point, e.g. index 2 of
            // five points.
            Stroke stroke = createStroke(findTargetPair(points.get(points.size() / 2), null).first, points, downTime);
            scratchManager.addStroke(stroke);// 新建strock
            path.reset();
            // A new list rather than clear(), because the committed Stroke keeps the old one.
            points = new ArrayList<>();
            return;
        }

        Point last = points.get(points.size() - 1);
        Pair<ScratchTarget, ScratchTarget> pair = findTargetPair(last, point);
        // Crossing into another region: close the current stroke at the join point and restart
        // from a copy of it.
        if (pair.first != pair.second) { // 不在同一个区域
            Point joinPoint = findJoinPoint(last, point, pair.first, pair.second);
            Point newStartPoint = null;
            if (joinPoint != null) {
                // A separate copy is needed because createStroke offsets every point of the
                // committed list in place, including joinPoint.
                newStartPoint = new Point(joinPoint.x, joinPoint.y);
            }
            if (joinPoint != null) {
                points.add(joinPoint);
            }

            Stroke stroke = createStroke(pair.first, points, downTime);
            scratchManager.addStroke(stroke); // 新建strock
            points = new ArrayList<>();
            if (newStartPoint != null) {
                points.add(newStartPoint);
            }
            points.add(point);
            path.reset();
            if (newStartPoint == null) {
                path.moveTo(point.x, point.y);// 原始笔触的起点
            } else {
                path.moveTo(newStartPoint.x, newStartPoint.y); // 新建笔触的起点
                path.quadTo((point.x + newStartPoint.x) / 2.0f, (point.y + newStartPoint.y) / 2.0f, point.x, point.y);
            }
        } else {
            points.add(point);
            // Smoothing: the last point is the control and the curve ends halfway to the new
            // point, e.g. last (0,0) and point (10,20) give quadTo(0,0,5,10).
            path.quadTo(last.x, last.y, (point.x + last.x) / 2.0f, (point.y + last.y) / 2.0f);
        }

    }

    public final void drawTarget(Canvas canvas, ScratchTarget target) {
        canvas.save();
        int top = target.getTop();
        int left = target.getLeft();
        canvas.clipRect(left, top, left + target.getWidth(), top + target.getHeight());
        // Undoes the offset added in createStroke: a point at view x 130 in a target with left 100
        // and originX 0 is stored as 30 and drawn back at 130.
        canvas.translate(left - target.getOriginX(), top - target.getOriginY());
        drawStrokes(canvas, strokes -> matchesTarget(target, strokes));
        canvas.restore();
    }

    public final void drawStrokes(Canvas canvas, Converter2<Stroke, Boolean> predicate) {
        // Walks strokes by index through the manager and skips null entries.
        for (int i = 0; i < scratchManager.getStrokeCount(); i++) {
            Stroke stroke = scratchManager.getStroke(i);
            if (stroke == null) continue;
            if (predicate.apply(stroke)) {
                stroke.draw(canvas, paint);
            }
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a stroke with no target matches a target with
     * a null id.
     */
    public static Boolean matchesTarget(ScratchTarget target, Stroke strokes) {
        return TextUtils.equals(strokes.getTarget(), target.getId());
    }

    public static Boolean isDefaultTarget(Stroke strokes) {
        return TextUtils.equals("DEFAULT_SCRATCH_TARGET", strokes.getTarget());
    }

    public final Pair<ScratchTarget, ScratchTarget> findTargetPair(Point from, Point to) {
        return TargetMatcher.match(from, to, scratchTargets);
    }

    /**
     * Shifts the given points in place into the target's coordinates and keeps the list itself, so
     * callers must not reuse it. Without a target the stroke is tagged DEFAULT_SCRATCH_TARGET and
     * keeps view coordinates.
     */
    @NonNull
    public final Stroke createStroke(@Nullable ScratchTarget target, List<Point> points, long downTime) {
        Stroke stroke = new Stroke();
        stroke.setPoints(points);
        if (target == null) {
            stroke.setTarget("DEFAULT_SCRATCH_TARGET");
        } else {
            for (Point point : points) {
                point.offset(target.getOriginX() - target.getLeft(), target.getOriginY() - target.getTop());
            }
            stroke.setTarget(target.getId());
        }
        stroke.setTimestamp(downTime);
        return stroke;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Set on every draw, so this color applies to the live path and all committed strokes.
        paint.setColor(0xFFF8563D);
        canvas.drawPath(path, paint);

        // Each target's own strokes are drawn clipped, then the target draws itself on top;
        // default strokes come last, unclipped.
        for (ScratchTarget target : scratchTargets) {
            drawTarget(canvas, target);
            target.draw(this, canvas);
        }
        drawStrokes(canvas, ScratchView::isDefaultTarget);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When shouldCancel reports true, the stroke in progress is dropped without being
        // committed.
        if (targetMatcher.shouldCancel(event)) {
            points.clear();
            path.reset();
            postInvalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            // Unhandled actions are still consumed so the view keeps receiving the gesture.
            default:
            case MotionEvent.ACTION_OUTSIDE:
                return true;
            case MotionEvent.ACTION_DOWN:
                downTime = event.getDownTime();
                addScratchPoint(new Point((int) event.getX(), (int) event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position is added before null ends the stroke, so the final point is
                // kept.
                addScratchPoint(new Point((int) event.getX(), (int) event.getY()));
                addScratchPoint(null);
                postInvalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                addScratchPoint(new Point((int) event.getX(), (int) event.getY()));
                postInvalidate();
                return true;
        }
    }

    /**
     * Keeps the caller's list and shares it with targetMatcher, then redraws.
     */
    public void setScratchTargets(List<ScratchTarget> scratchTargets) {
        this.scratchTargets = scratchTargets;
        targetMatcher.setTargets(scratchTargets);
        postInvalidate();
    }
}
