// Part of the IM SDK stand-in (see V2TIMManager): a friend of the signed-in user.
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMFriendInfo {
    final V2TIMUserFullInfo userProfile;
    String friendRemark;
    final HashMap<String, byte[]> friendCustomInfo = new HashMap<>();

    V2TIMFriendInfo(V2TIMUserFullInfo userProfile, String friendRemark) {
        this.userProfile = userProfile;
        this.friendRemark = friendRemark;
    }

    public String getUserID() {
        return userProfile.userID;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public HashMap<String, byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }
}
