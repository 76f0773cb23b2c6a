// Part of the live streaming engine stand-in (see engine/LiveEngine): the keynote (slides) of a
// room, its page count and the page shown.
package com.vallenix.android.truman.common.data;

public class KeynoteInfo {
    private String id;
    private int totalPageNumber;
    private int currentPageIndex;

    public KeynoteInfo() {
    }

    public KeynoteInfo(String id, int totalPageNumber, int currentPageIndex) {
        this.id = id;
        this.totalPageNumber = totalPageNumber;
        this.currentPageIndex = currentPageIndex;
    }

    public String getId() { return id; }
    public int getTotalPageNumber() { return totalPageNumber; }
    public int getCurrentPageIndex() { return currentPageIndex; }
}
