// Part of the IM SDK stand-in (see V2TIMManager): the IM cloud of this machine. It knows the users
// and groups, keeps every user's conversations and hands each message to its receivers: the
// signed-in user's message listeners hear the messages that others send them.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class IMService {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_FOUND = 10010;
    static final int ERR_NOT_MEMBER = 10007;
    static final int ERR_MUTED = 10017;

    static final class Group {
        final V2TIMGroupInfo info;
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();

        Group(V2TIMGroupInfo info) {
            this.info = info;
        }
    }

    private static IMService instance = new IMService();

    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, Group> groups = new HashMap<>();
    final Map<String, Map<String, V2TIMFriendInfo>> friends = new HashMap<>();
    /** Each user's conversations, by conversation id. */
    final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private long seq;

    static IMService get() {
        return instance;
    }

    /** Forgets every user, group and message, and signs out (for the next test). */
    public static synchronized void reset() {
        instance = new IMService();
        V2TIMManager.getInstance().signOut();
    }

    /** A user that the service knows, with the nickname others see. */
    public static synchronized void addUser(String userId, String nickName) {
        instance.user(userId).nickName = nickName;
    }

    /** Makes friendId one of userId's friends, under the remark that userId gave. */
    public static synchronized void addFriend(String userId, String friendId, String remark) {
        instance.friends.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .put(friendId, new V2TIMFriendInfo(instance.user(friendId), remark));
    }

    /** A group owned by its first member. */
    public static synchronized void addGroup(String groupId, String name, String... memberIds) {
        Group group = new Group(new V2TIMGroupInfo(groupId, name));
        instance.groups.put(groupId, group);
        for (int i = 0; i < memberIds.length; i++) {
            instance.join(group, memberIds[i], i == 0 ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        }
    }

    /** A text message from senderId to a user (userId) or a group (groupId), as the cloud gets it. */
    public static synchronized V2TIMMessage sendText(String senderId, String userId, String groupId, String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elem = new V2TIMTextElem(text);
        return instance.send(senderId, userId, groupId, message);
    }

    /** A message of the app's own data (JSON) from senderId to a user or a group. */
    public static synchronized V2TIMMessage sendCustom(String senderId, String userId, String groupId, String data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elem = new V2TIMCustomElem(data.getBytes(StandardCharsets.UTF_8));
        return instance.send(senderId, userId, groupId, message);
    }

    V2TIMUserFullInfo user(String userId) {
        return users.computeIfAbsent(userId, id -> new V2TIMUserFullInfo(id, null));
    }

    void join(Group group, String userId, int role) {
        group.members.put(userId, new V2TIMGroupMemberFullInfo(userId, role, user(userId).nickName));
        conversation(userId, null, group.info.groupID);
    }

    V2TIMConversation conversation(String owner, String userId, String groupId) {
        V2TIMConversation c = new V2TIMConversation(userId, groupId);
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(c.getConversationID(), k -> c);
    }

    /**
     * Stores the message in the conversation of its sender and of each receiver, and hands it to
     * the signed-in user when they are a receiver. Returns the sender's copy, or null when the
     * sender may not send there (not in the group, or muted).
     */
    V2TIMMessage send(String senderId, String userId, String groupId, V2TIMMessage message) {
        List<String> receivers = new ArrayList<>();
        if (groupId != null) {
            Group group = groups.get(groupId);
            if (group == null || !group.members.containsKey(senderId)
                    || group.members.get(senderId).muteUntil > System.currentTimeMillis()) {
                return null;
            }
            receivers.addAll(group.members.keySet());
            message.nameCard = group.members.get(senderId).nameCard;
        } else {
            receivers.add(userId);
            receivers.add(senderId);
        }
        message.msgID = UUID.randomUUID().toString();
        message.sender = senderId;
        message.userID = groupId == null ? userId : null;
        message.groupID = groupId;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = ++seq;
        message.random = (long) (Math.random() * Integer.MAX_VALUE);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        message.nickName = user(senderId).nickName;
        V2TIMMessage senderCopy = null;
        for (String receiver : receivers) {
            V2TIMMessage copy = message.copyFor(receiver);
            V2TIMConversation c = conversation(receiver, groupId == null ? copy.userID : null, groupId);
            c.messages.add(copy);
            if (copy.self) {
                senderCopy = copy;
            } else {
                c.unreadCount++;
                V2TIMManager.getMessageManager().deliver(receiver, copy);
            }
        }
        return senderCopy;
    }

    /** The message with this id in any of the user's conversations. */
    V2TIMMessage find(String owner, String msgId) {
        for (V2TIMConversation c : conversations.getOrDefault(owner, new HashMap<>()).values()) {
            for (V2TIMMessage m : c.messages) {
                if (m.msgID.equals(msgId)) {
                    return m;
                }
            }
        }
        return null;
    }
}
