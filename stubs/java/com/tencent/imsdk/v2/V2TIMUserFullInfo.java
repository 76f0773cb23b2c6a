// Part of the IM SDK stand-in (see V2TIMManager): a user's profile.
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo {
    final String userID;
    String nickName;
    final HashMap<String, byte[]> customInfo = new HashMap<>();

    V2TIMUserFullInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
