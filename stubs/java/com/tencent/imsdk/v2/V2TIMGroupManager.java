// Part of the IM SDK stand-in (see V2TIMManager): the groups and their members.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private static final int PAGE = 100;

    public void getGroupsInfo(List<String> groupIds, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (V2TIMManager.getInstance().signedIn(callback, null) == null) {
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (IMService.class) {
            for (String id : groupIds) {
                IMService.Group group = IMService.get().groups.get(id);
                results.add(group == null ? new V2TIMGroupInfoResult(IMService.ERR_NOT_FOUND, "group not found", null)
                        : new V2TIMGroupInfoResult(0, "", group.info));
            }
        }
        callback.onSuccess(results);
    }

    /** The members among memberIds; others are left out. */
    public void getGroupMembersInfo(String groupId, List<String> memberIds,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        if (V2TIMManager.getInstance().signedIn(callback, null) == null) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
        synchronized (IMService.class) {
            IMService.Group group = IMService.get().groups.get(groupId);
            if (group == null) {
                callback.onError(IMService.ERR_NOT_FOUND, "group not found");
                return;
            }
            for (String id : memberIds) {
                if (group.members.containsKey(id)) {
                    members.add(group.members.get(id));
                }
            }
        }
        callback.onSuccess(members);
    }

    /** A page of members from position nextSeq on; filter 0 takes every member. */
    public void getGroupMemberList(String groupId, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (V2TIMManager.getInstance().signedIn(callback, null) == null) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> page = new ArrayList<>();
        long next;
        synchronized (IMService.class) {
            IMService.Group group = IMService.get().groups.get(groupId);
            if (group == null) {
                callback.onError(IMService.ERR_NOT_FOUND, "group not found");
                return;
            }
            List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo m : group.members.values()) {
                // This stub matches the filter against the member's role value (200 member, 400
                // owner), unlike the IM SDK, whose filter takes the flags 0 all, 1 owner, 2 admin
                // and 4 common; here filter 400 gives the owner, while filter 1 matches no member.
                if (filter == 0 || m.role == filter) {
                    all.add(m);
                }
            }
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + PAGE, all.size());
            page.addAll(all.subList(from, to));
            next = to < all.size() ? to : 0;
        }
        callback.onSuccess(new V2TIMGroupMemberInfoResult(page, next));
    }

    /** Keeps a member from sending for seconds (0 lifts it); only the group's owner may. */
    public void muteGroupMember(String groupId, String userId, int seconds, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().signedIn(null, callback);
        if (me == null) {
            return;
        }
        synchronized (IMService.class) {
            IMService.Group group = IMService.get().groups.get(groupId);
            V2TIMGroupMemberFullInfo self = group == null ? null : group.members.get(me);
            V2TIMGroupMemberFullInfo member = group == null ? null : group.members.get(userId);
            if (self == null || member == null) {
                callback.onError(IMService.ERR_NOT_MEMBER, "not a member of the group");
                return;
            }
            if (self.role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                callback.onError(10004, "only the group owner may mute members");
                return;
            }
            member.muteUntil = System.currentTimeMillis() + seconds * 1000L;
        }
        callback.onSuccess();
    }
}
