// Part of the IM SDK stand-in (see V2TIMManager): a member of a group.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    final String userID;
    final int role;
    String nickName;
    String nameCard;
    long muteUntil;

    V2TIMGroupMemberFullInfo(String userID, int role, String nickName) {
        this.userID = userID;
        this.role = role;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public int getRole() {
        return role;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }
}
