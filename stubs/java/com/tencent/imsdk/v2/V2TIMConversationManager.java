// Part of the IM SDK stand-in (see V2TIMManager): the signed-in user's conversations.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class V2TIMConversationManager {

    /** The conversation "c2c_<user>" or "group_<group>"; one with no message yet is empty. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = V2TIMManager.getInstance().signedIn(callback, null);
        if (me == null) {
            return;
        }
        V2TIMConversation c;
        synchronized (IMService.class) {
            c = conversationID.startsWith("group_")
                    ? IMService.get().conversation(me, null, conversationID.substring(6))
                    : IMService.get().conversation(me, conversationID.substring(4), null);
        }
        callback.onSuccess(c);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter,
                                            V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String me = V2TIMManager.getInstance().signedIn(callback, null);
        if (me == null) {
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (IMService.class) {
            // The list comes back whole, in the hash map's order. The SDK's list is sorted by
            // latest activity.
            for (V2TIMConversation c : IMService.get().conversations.getOrDefault(me, new HashMap<>()).values()) {
                if (filter.matches(c)) {
                    list.add(c);
                }
            }
        }
        callback.onSuccess(list);
    }

    /** Marks every message of the conversation read. */
    public void cleanConversationUnreadMessageCount(String conversationID, V2TIMCallback callback) {
        getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation c) {
                c.unreadCount = 0;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
