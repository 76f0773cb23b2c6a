// Part of the live streaming engine stand-in (see engine/LiveEngine): a discussion group event.
package com.vallenix.android.truman.common.data;

public class GroupActionInfo {
    private int groupId;

    public int getGroupId() { return groupId; }
}
