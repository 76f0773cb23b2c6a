// Part of the live streaming engine stand-in (see engine/LiveEngine): a chat message in a room.
package com.vallenix.android.truman.common.data;

public class Message {
    private int messageType;
    private String content;
    private UserInfo user;
    private long timestamp;

    public Message() {
    }

    public Message(int messageType, String content, UserInfo user) {
        this.messageType = messageType;
        this.content = content;
        this.user = user;
    }

    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
    public void setContent(String content) { this.content = content; }
    public void setUser(UserInfo user) { this.user = user; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getContent() { return content; }
    public UserInfo getUser() { return user; }
    public int getUserId() { return user == null ? 0 : user.getId(); }
    public String getUserName() { return user == null ? "" : user.getName(); }
    public int getUserType() { return user == null ? 0 : user.getType(); }
}
