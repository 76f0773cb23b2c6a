// Part of the live streaming engine stand-in (see engine/LiveEngine): the mic timer's state in a
// room snapshot (1 ticking, 2 paused) with its stages.
package com.vallenix.android.truman.common.data;

import java.util.ArrayList;
import java.util.List;

public class MicStatus {
    private int micTimerStatus;
    private List<MicStageData> micStageData = new ArrayList<>();

    public int getMicTimerStatus() { return micTimerStatus; }
    public List<MicStageData> getMicStageData() { return micStageData; }
}
