// Part of the live streaming engine stand-in (see engine/LiveEngine): a pen stroke on a keynote
// page (type, colour, width and its points).
package com.vallenix.android.truman.common.data;

import java.util.List;

public class Stroke {
    private int strokeType;
    private int lineColor;
    private int lineWidth;
    private double lineWidthRatio;
    private int pageNum;
    private List<Point> points;

    public int getStrokeType() { return strokeType; }
    public int getLineColor() { return lineColor; }
    public int getLineWidth() { return lineWidth; }
    public double getLineWidthRatio() { return lineWidthRatio; }
    public int getPageNum() { return pageNum; }
    public List<Point> getPoints() { return points; }
}
