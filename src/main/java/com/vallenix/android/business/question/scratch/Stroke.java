/*
 * Stores one committed scratch stroke: its points, the id of the target it belongs to and the
 * gesture's down time. draw renders it as a dot or as a smoothed path that is cached between
 * draws, and compareTo orders strokes by timestamp.
 */
package com.vallenix.android.business.question.scratch;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils2;

public class Stroke extends BaseData implements Comparable<Stroke> {

    // 路径信息
    private List<Point> points;
    private String target;
    // 时间戳
    private long timestamp;

    /**
     * Cached rendering, marked transient so Java serialization skips it; rebuilt whenever it is
     * null or empty.
     */
    private transient Path path;

    public void draw(Canvas canvas, Paint paint) {
        if (CollectionUtils2.isEmpty(points)) return;
        if (points.size() == 1) {
            canvas.drawPoint(points.get(0).x, points.get(0).y, paint);
        } else {
            if (path == null || path.isEmpty()) {
                if (path == null) {
                    path = new Path();
                }
                path.reset();

                Point last = null;
                for (Point point : points) {
                    if (last == null) {
                        path.moveTo(point.x, point.y);
                    } else {
                        path.quadTo(last.x, last.y, (point.x + last.x) / 2.0f, (point.y + last.y) / 2.0f);
                    }
                    last = point;
                }
                // The quad segments end at midpoints, so a final line reaches the last point.
                // Example: points A, B, C yield moveTo A, a curve to mid AB, a curve to mid BC,
                // then a line to C.
                path.lineTo(last.x, last.y);
                canvas.drawPath(path, paint);
            } else {
                canvas.drawPath(path, paint);
            }
        }
    }

    public void setPoints(List<Point> points) {
        this.points = points;
        if(path != null){
            // Emptying the cache makes the next draw rebuild it from the new points.
            path.reset();
        }
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<Point> getPoints() {
        return points;
    }

    @Override
    public int compareTo(Stroke o) {
        // Pieces split from one gesture share a timestamp and compare as equal.
        return Long.compare(this.timestamp, o.timestamp);
    }
}
