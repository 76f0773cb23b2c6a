// Part of the live streaming engine stand-in (see engine/LiveEngine): a shape on a keynote page
// (0 line, 1 rectangle, 2 circle, 3 arrow, 4 text box); its coordinates are fractions of the page.
package com.vallenix.android.truman.common.data;

public class Graph {
    private String id;
    private int graphType;
    private int pageNum;
    private Object graph;
    private CommonParam commonParam = new CommonParam();

    public String getId() { return id; }
    public int getGraphType() { return graphType; }
    public int getPageNum() { return pageNum; }
    /** One of Line, Rectangle, Circle, Arrows, TextBox by graphType. */
    public Object getGraph() { return graph; }
    public CommonParam getCommonParam() { return commonParam; }

    public static class CommonParam {
        private int lineColor;
        private int lineWidth;

        public int getLineColor() { return lineColor; }
        public int getLineWidth() { return lineWidth; }
    }

    public static class Line {
        private float x1, y1, x2, y2;

        public float getX1() { return x1; }
        public float getY1() { return y1; }
        public float getX2() { return x2; }
        public float getY2() { return y2; }
    }

    public static class Arrows extends Line {
    }

    public static class Rectangle {
        private float x, y, width, height;

        public float getX() { return x; }
        public float getY() { return y; }
        public float getWidth() { return width; }
        public float getHeight() { return height; }
    }

    public static class Circle {
        private float cx, cy, r;

        public float getCx() { return cx; }
        public float getCy() { return cy; }
        public float getR() { return r; }
    }

    public static class TextBox {
        private String text = "";
        private Rectangle rect = new Rectangle();
        private float fontSize;

        public String getText() { return text; }
        public Rectangle getRect() { return rect; }
        public float getFontSize() { return fontSize; }
    }
}
