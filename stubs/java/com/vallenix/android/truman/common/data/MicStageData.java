// Part of the live streaming engine stand-in (see engine/LiveEngine): one stage of the mic timer.
package com.vallenix.android.truman.common.data;

public class MicStageData {
    private long stageDurationTime;

    public long getStageDurationTime() { return stageDurationTime; }
    public void setStageDurationTime(long stageDurationTime) { this.stageDurationTime = stageDurationTime; }
}
