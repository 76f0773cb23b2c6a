// Part of the live streaming engine stand-in (see engine/LiveEngine): a point of a pen stroke, as
// fractions of the page's width and height.
package com.vallenix.android.truman.common.data;

public class Point {
    private float x;
    private float y;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
