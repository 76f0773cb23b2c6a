// Part of the IM SDK stand-in (see V2TIMManager): sends the signed-in user's messages through the
// cloud of this machine, reads their history and tells the listeners of the messages they receive.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elem = new V2TIMTextElem(text);
        return message;
    }

    void deliver(String receiver, V2TIMMessage message) {
        if (receiver.equals(V2TIMManager.getInstance().getLoginUserId())) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        }
    }

    /** Sends to a user (receiver) or a group (groupID); the callback gets the message as sent. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority, onlineUserOnly and offlinePushInfo arguments are ignored in this stub; in
        // the IM SDK, onlineUserOnly sends only to receivers who are online and leaves the message
        // out of their history.
        String me = V2TIMManager.getInstance().signedIn(callback, null);
        if (me == null) {
            return null;
        }
        if (message.elem == null || (receiver == null && groupID == null)) {
            callback.onError(6017, "invalid message or receiver");
            return null;
        }
        V2TIMMessage sent;
        synchronized (IMService.class) {
            sent = IMService.get().send(me, groupID == null ? receiver : null, groupID, message);
        }
        if (sent == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            callback.onError(IMService.ERR_NOT_MEMBER, "can't send to group " + groupID);
            return null;
        }
        callback.onSuccess(sent);
        return sent.msgID;
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().signedIn(null, callback);
        if (me == null) {
            return;
        }
        synchronized (IMService.class) {
            for (V2TIMConversation c : IMService.get().conversations.getOrDefault(me, new java.util.HashMap<>()).values()) {
                for (V2TIMMessage m : messages) {
                    c.messages.removeIf(it -> it.msgID.equals(m.msgID));
                }
            }
        }
        callback.onSuccess();
    }

    public void findMessages(List<String> messageIds, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().signedIn(callback, null);
        if (me == null) {
            return;
        }
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (IMService.class) {
            for (String id : messageIds) {
                V2TIMMessage m = IMService.get().find(me, id);
                if (m != null) {
                    found.add(m);
                }
            }
        }
        callback.onSuccess(found);
    }

    /** Up to 20 messages of lastMsg's conversation that came before it, newest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().signedIn(callback, null);
        if (me == null) {
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMMessage last = option.getLastMsg();
        // A null lastMsg gives an empty page in this stub, unlike the IM SDK, which then reads
        // from the conversation's newest message; the page size is also fixed at 20 here, where
        // the SDK's option carries a count.
        if (last != null) {
            synchronized (IMService.class) {
                V2TIMConversation c = IMService.get().conversation(me, last.userID, last.groupID);
                for (int i = c.messages.size() - 1; i >= 0 && page.size() < 20; i--) {
                    if (c.messages.get(i).seq < last.seq) {
                        page.add(c.messages.get(i));
                    }
                }
            }
        }
        callback.onSuccess(page);
    }

    /** Takes back a message that the signed-in user sent, for every receiver. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().signedIn(null, callback);
        if (me == null) {
            return;
        }
        // Here the sender can revoke any of their own messages however old it is, and no listener
        // is told; the IM SDK limits revoking to a time window after sending and tells receivers
        // through onRecvMessageRevoked.
        if (!me.equals(message.sender)) {
            callback.onError(20016, "only the sender may revoke a message");
            return;
        }
        synchronized (IMService.class) {
            for (java.util.Map<String, V2TIMConversation> owned : IMService.get().conversations.values()) {
                for (V2TIMConversation c : owned.values()) {
                    for (V2TIMMessage m : c.messages) {
                        if (m.msgID.equals(message.msgID)) {
                            m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                        }
                    }
                }
            }
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        callback.onSuccess();
    }
}
