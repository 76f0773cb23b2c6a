/*
 * Stand-in for the Tencent IM SDK. The registry serves it (com.tencent.imsdk:imsdk), but as native
 * Android code (libImSDK.so) that signs in to Tencent's IM cloud, which can't be had here; so the
 * app's IM calls run against this small SDK instead, whose cloud (IMService) lives in this process
 * and delivers the messages between the users and groups that it knows. Calls answer at once, on
 * the caller's thread. Only the members that the app calls are here.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** How long a sign-in holds, in seconds: a week. */
    private static final long EXPIRE_SECONDS = 7 * 24 * 3600;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMUserListener> userListeners = new CopyOnWriteArrayList<>();
    private String loginUserId;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /** Signs userId in with the signature that the app's server made for it. */
    public void login(String userId, String userSig, V2TIMCallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(70001, "userSig is empty");
            return;
        }
        synchronized (IMService.class) {
            IMService.get().user(userId);
        }
        loginUserId = userId;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        signOut();
        callback.onSuccess();
    }

    void signOut() {
        loginUserId = null;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public int getStatus() {
        return loginUserId != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public long getExpireSeconds() {
        return EXPIRE_SECONDS;
    }

    public void addListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void addUserListener(V2TIMUserListener listener) {
        userListeners.add(listener);
    }

    public void removeUserListener(V2TIMUserListener listener) {
        userListeners.remove(listener);
    }

    /** Checks the sign-in: the signed-in user, or null after telling the callback why not. */
    String signedIn(V2TIMValueCallback<?> value, V2TIMCallback plain) {
        if (loginUserId == null) {
            if (value != null) {
                value.onError(IMService.ERR_NOT_LOGGED_IN, "not logged in");
            } else {
                plain.onError(IMService.ERR_NOT_LOGGED_IN, "not logged in");
            }
        }
        return loginUserId;
    }

    public void joinGroup(String groupId, String message, V2TIMCallback callback) {
        String me = signedIn(null, callback);
        if (me == null) {
            return;
        }
        synchronized (IMService.class) {
            IMService.Group group = IMService.get().groups.get(groupId);
            if (group == null) {
                callback.onError(IMService.ERR_NOT_FOUND, "group not found");
                return;
            }
            if (!group.members.containsKey(me)) {
                IMService.get().join(group, me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
        for (V2TIMGroupListener listener : groupListeners) {
            listener.onMemberEnter(groupId, me);
        }
        callback.onSuccess();
    }

    public void quitGroup(String groupId, V2TIMCallback callback) {
        String me = signedIn(null, callback);
        if (me == null) {
            return;
        }
        synchronized (IMService.class) {
            IMService.Group group = IMService.get().groups.get(groupId);
            if (group == null || group.members.remove(me) == null) {
                callback.onError(IMService.ERR_NOT_MEMBER, "not a member of the group");
                return;
            }
        }
        for (V2TIMGroupListener listener : groupListeners) {
            listener.onMemberLeave(groupId, me);
        }
        callback.onSuccess();
    }

    public void getUsersInfo(List<String> userIds, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (signedIn(callback, null) == null) {
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (IMService.class) {
            for (String id : userIds) {
                V2TIMUserFullInfo user = IMService.get().users.get(id);
                if (user != null) {
                    result.add(user);
                }
            }
        }
        callback.onSuccess(result);
    }
}
