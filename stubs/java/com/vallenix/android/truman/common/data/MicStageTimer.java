// Part of the live streaming engine stand-in (see engine/LiveEngine): the teacher's action on the
// mic timer (0 start, 1 pause, 2 next stage, else reset).
package com.vallenix.android.truman.common.data;

public class MicStageTimer {
    private int action;

    public int getAction() { return action; }
}
