// Part of the IM SDK stand-in (see V2TIMManager): a group message that named the signed-in user.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    final long seq;

    V2TIMGroupAtInfo(long seq) {
        this.seq = seq;
    }

    public long getSeq() {
        return seq;
    }
}
