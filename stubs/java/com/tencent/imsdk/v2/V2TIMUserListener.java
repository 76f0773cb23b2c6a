// Part of the IM SDK stand-in (see V2TIMManager): told when a user's profile changes.
package com.tencent.imsdk.v2;

public interface V2TIMUserListener {
    default void onUserInfoChanged(V2TIMUserFullInfo info) {
    }
}
