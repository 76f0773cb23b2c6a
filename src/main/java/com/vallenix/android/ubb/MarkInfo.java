package com.vallenix.android.ubb;

/** A marked range of a UbbView's text: start inclusive, end exclusive. */
public class MarkInfo {
    public int startIndex;
    public int endIndex;

    public MarkInfo(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
