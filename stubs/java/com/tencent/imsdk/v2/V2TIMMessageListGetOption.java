// Part of the IM SDK stand-in (see V2TIMManager): which page of history to read, the messages of
// lastMsg's conversation that came before it.
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {
    private V2TIMMessage lastMsg;

    public V2TIMMessage getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }
}
