// Part of the IM SDK stand-in (see V2TIMManager): told when a friend's profile changes.
package com.tencent.imsdk.v2;

public interface V2TIMFriendshipListener {
    default void onFriendInfoChanged(V2TIMFriendInfo info) {
    }
}
