// Part of the live streaming engine stand-in (see engine/LiveEngine): a discussion group in a room.
package com.vallenix.android.truman.common.data;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    private int id;
    private String name;
    private List<GroupUserInfo> members = new ArrayList<>();

    public int getId() { return id; }
    public String getName() { return name; }
    public List<GroupUserInfo> getMembers() { return members; }
}
