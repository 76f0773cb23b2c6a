// Part of the live streaming engine stand-in (see engine/LiveEngine): a decoded video frame (YUV
// planes) and where on screen it is drawn.
package com.vallenix.android.truman.common.data;

public class YUVData {
    public Frame frame;
    public Position position;

    public YUVData(Frame frame, Position position) {
        this.frame = frame;
        this.position = position;
    }

    public static class Frame {
        public int width;
        public int height;
        public byte[] y;
        public byte[] u;
        public byte[] v;
        public int rotation;
    }

    public static class Position {
        public float x;
        public float y;
        public int width;
        public int height;

        public Position(float x, float y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
