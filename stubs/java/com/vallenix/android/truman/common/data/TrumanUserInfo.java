// Part of the live streaming engine stand-in (see engine/LiveEngine): a student in an exercise event.
package com.vallenix.android.truman.common.data;

public class TrumanUserInfo {
    private long userId;

    public long getUserId() { return userId; }
}
