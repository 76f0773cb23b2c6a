// Part of the IM SDK stand-in (see V2TIMManager): which conversations a list asks for; unset
// fields match every conversation.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    Integer conversationType;
    Long markType;
    String conversationGroup;
    Boolean hasUnreadCount;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setMarkType(long markType) {
        this.markType = markType;
    }

    public void setConversationGroup(String conversationGroup) {
        this.conversationGroup = conversationGroup;
    }

    public void setHasUnreadCount(boolean hasUnreadCount) {
        this.hasUnreadCount = hasUnreadCount;
    }

    boolean matches(V2TIMConversation c) {
        return (conversationType == null || conversationType == c.getType())
                && (markType == null || c.markList.contains(markType))
                && (conversationGroup == null || c.groups.contains(conversationGroup))
                && (hasUnreadCount == null || hasUnreadCount == (c.unreadCount > 0));
    }
}
