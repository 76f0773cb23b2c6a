// Part of the IM SDK stand-in (see V2TIMManager): the answer for one asked-for friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    private final int resultCode;
    private final V2TIMFriendInfo friendInfo;

    V2TIMFriendInfoResult(int resultCode, V2TIMFriendInfo friendInfo) {
        this.resultCode = resultCode;
        this.friendInfo = friendInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
