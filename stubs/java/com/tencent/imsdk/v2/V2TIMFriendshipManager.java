// Part of the IM SDK stand-in (see V2TIMManager): the signed-in user's friends.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMFriendshipManager {
    private final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();

    public void addFriendListener(V2TIMFriendshipListener listener) {
        listeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    /** One result a user id: code 0 with the friend, or 30001 for a user who is no friend. */
    public void getFriendsInfo(List<String> userIds, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        String me = V2TIMManager.getInstance().signedIn(callback, null);
        if (me == null) {
            return;
        }
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        synchronized (IMService.class) {
            Map<String, V2TIMFriendInfo> mine = IMService.get().friends.getOrDefault(me, new HashMap<>());
            for (String id : userIds) {
                V2TIMFriendInfo friend = mine.get(id);
                results.add(new V2TIMFriendInfoResult(friend == null ? 30001 : 0, friend));
            }
        }
        callback.onSuccess(results);
    }
}
