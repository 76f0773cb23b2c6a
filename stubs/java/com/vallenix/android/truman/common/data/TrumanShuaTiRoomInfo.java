// Part of the live streaming engine stand-in (see engine/LiveEngine): the exercise sheet aimed at
// this user and its status.
package com.vallenix.android.truman.common.data;

public class TrumanShuaTiRoomInfo {
    private TrumanZixiRoomInfo.SheetInfo sheetInfo;
    private int status;

    public TrumanZixiRoomInfo.SheetInfo getSheetInfo() { return sheetInfo; }
    public int getStatus() { return status; }
}
