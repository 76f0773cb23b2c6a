// Part of the live streaming engine stand-in (see engine/LiveEngine): a member of a discussion group.
package com.vallenix.android.truman.common.data;

public class GroupUserInfo {
    private int id;

    public int getId() { return id; }
}
