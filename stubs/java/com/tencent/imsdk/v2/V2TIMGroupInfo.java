// Part of the IM SDK stand-in (see V2TIMManager): a group's profile.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    final String groupID;
    String groupName;
    final Map<String, byte[]> customInfo = new HashMap<>();

    V2TIMGroupInfo(String groupID, String groupName) {
        this.groupID = groupID;
        this.groupName = groupName;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
