// Part of the IM SDK stand-in (see V2TIMManager): told when a member joins or leaves a group.
package com.tencent.imsdk.v2;

public interface V2TIMGroupListener {
    default void onMemberEnter(String groupID, String userID) {
    }

    default void onMemberLeave(String groupID, String userID) {
    }
}
