// Part of the IM SDK stand-in (see V2TIMManager): one conversation of the signed-in user, with its
// messages (oldest first) and how many of them are unread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String userID;
    final String groupID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    final List<Long> markList = new ArrayList<>();
    final List<String> groups = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String userID, String groupID) {
        this.userID = userID;
        this.groupID = groupID;
    }

    public String getConversationID() {
        return groupID != null ? "group_" + groupID : "c2c_" + userID;
    }

    public int getType() {
        return groupID != null ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return null;
    }

    public List<Long> getMarkList() {
        return markList;
    }

    /**
     * For a one-to-one conversation this stub falls back from the nickname to the user id and
     * never uses the friend remark, which the IM SDK shows first.
     */
    public String getShowName() {
        IMService service = IMService.get();
        if (groupID != null) {
            V2TIMGroupInfo group = service.groups.containsKey(groupID) ? service.groups.get(groupID).info : null;
            return group != null && group.groupName != null ? group.groupName : groupID;
        }
        V2TIMUserFullInfo user = service.users.get(userID);
        return user != null && user.nickName != null ? user.nickName : userID;
    }
}
