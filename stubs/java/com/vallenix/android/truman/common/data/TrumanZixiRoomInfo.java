// Part of the live streaming engine stand-in (see engine/LiveEngine): the exercise sheet that the
// teacher hands out in class.
package com.vallenix.android.truman.common.data;

public class TrumanZixiRoomInfo {
    private SheetInfo sheetInfo;

    public SheetInfo getSheetInfo() { return sheetInfo; }

    public static class SheetInfo {
        private long sheetId;

        public long getSheetId() { return sheetId; }
    }
}
